/*
 * Callbacks that BcWebViewClient forwards to, with base methods that do nothing: URL loads are not
 * overridden (false) and no request is intercepted (null), so the WebView loads normally.
 * Subclasses override only the events they need; page and resource callbacks receive the BcWebView
 * wrapper, while the two error callbacks receive the raw WebView.
 */
package cn.selsalia.cargoownerclient.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class BcWebClientDelegate {

    public void onPageFinished(BcWebView view, String url) {

    }

    public void onPageStarted(BcWebView view, String url) {

    }

    public boolean shouldOverrideUrlLoading(BcWebView view, String url) {
        return false;
    }

    public void onLoadResource(BcWebView view, String url) {

    }

    public WebResourceResponse shouldInterceptRequest(BcWebView view, WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(BcWebView view, String url) {
        return null;
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }
}
