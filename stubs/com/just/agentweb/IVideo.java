// Stand-in for AgentWeb (com.just.agentweb): not served by Maven Central; only the members this app calls.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    boolean isVideoState();
}
