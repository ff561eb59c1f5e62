/*
 * Adapts AgentWeb's WebViewClient to a BcWebClientDelegate, passing the BcWebView wrapper to page
 * callbacks. For decisions (URL override and request interception), a non-null delegate replaces
 * the superclass result entirely. For events (page start, finish, resource load and errors), the
 * superclass runs first and the delegate is notified after. With no delegate the client behaves
 * exactly as its superclass.
 */
package cn.selsalia.cargoownerclient.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

class BcWebViewClient extends WebViewClient {
    /**
     * Null means superclass behavior for every callback.
     */
    private BcWebClientDelegate webClientDelegate;
    private BcWebView bcWebView;

    public BcWebViewClient(BcWebClientDelegate webClientDelegate, BcWebView bcWebView) {
        this.webClientDelegate = webClientDelegate;
        this.bcWebView = bcWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request form is reduced to its URL string, so one delegate method serves both
        // overloads; a false return lets the WebView load the URL itself.
        if (null != webClientDelegate)
            return webClientDelegate.shouldOverrideUrlLoading(bcWebView, request.getUrl().toString());
        else
            return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (null != webClientDelegate)
            return webClientDelegate.shouldOverrideUrlLoading(bcWebView, url);
        else
            return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (null != webClientDelegate)
            webClientDelegate.onPageStarted(bcWebView, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null != webClientDelegate)
            webClientDelegate.onPageFinished(bcWebView, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (null != webClientDelegate)
            webClientDelegate.onLoadResource(bcWebView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null response from the delegate lets the WebView fetch the resource normally; the
        // superclass is not asked once a delegate is set.
        if (null != webClientDelegate)
            return webClientDelegate.shouldInterceptRequest(bcWebView, request);
        else
            return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (null != webClientDelegate)
            return webClientDelegate.shouldInterceptRequest(bcWebView, url);
        else
            return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Error callbacks pass the raw WebView and request, not the wrapper, matching the
        // delegate's signatures.
        if (null != webClientDelegate)
            webClientDelegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (null != webClientDelegate)
            webClientDelegate.onReceivedHttpError(view, request, errorResponse);
    }
}
