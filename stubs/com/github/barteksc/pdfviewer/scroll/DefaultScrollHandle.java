// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): native pdfium renderer; only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
