// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): native pdfium renderer; only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Shows the file name and a page count read from the PDF's "/Type /Page" objects; pages are not rendered.
public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * The page is ignored, unlike AndroidPdfViewer, which opens at it; the spacing, swipe,
         * annotation and scroll-handle settings below are likewise dropped.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator spacing(int spacingDp) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        /**
         * Reads the whole file on the calling thread and only counts page objects, while
         * AndroidPdfViewer decodes and renders the pages with pdfium in the background.
         */
        public void load() {
            pageCount = 0;
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                int n = 0;
                while (n < bytes.length) {
                    int r = in.read(bytes, n, bytes.length - n);
                    if (r < 0) break;
                    n += r;
                }
                Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(bytes, 0, n, StandardCharsets.ISO_8859_1));
                while (m.find()) pageCount++;
                text = file.getName() + " (" + pageCount + " pages)";
            } catch (IOException e) {
                text = file.getName() + ": " + e.getMessage();
            }
            invalidate();
        }
    }
}
