// Stand-in for AgentWeb (com.just.agentweb): not served by Maven Central; only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Map;

// getWebCreator/getUrlLoader/getJsInterfaceHolder/getJsAccessEntrace all return this object.
public class AgentWeb {
    private final WebView mWebView;
    private final FrameLayout mParentLayout;
    // Set by the app through reflection.
    IVideo mIVideo;
    EventInterceptor mEventInterceptor;

    private AgentWeb(CommonBuilder b) {
        mWebView = b.webView != null ? b.webView : new WebView(b.activity);
        mParentLayout = new FrameLayout(b.activity);
        mParentLayout.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.parent != null) b.parent.addView(mParentLayout, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        // With no settings given, nothing is applied, so JavaScript and DOM storage stay at
        // WebView defaults, unlike AgentWeb, which falls back to its own default settings.
        if (b.settings != null) b.settings.toSetting(mWebView);
        if (b.client != null) mWebView.setWebViewClient(b.client);
        if (b.chrome != null) b.chrome.agentWeb = this;
        mWebView.setWebChromeClient(b.chrome != null ? b.chrome : new WebChromeClient());
    }

    public static IndicatorBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public FrameLayout getWebParentLayout() {
        return mParentLayout;
    }

    public AgentWeb addJavaObjects(Map<String, Object> objects) {
        for (Map.Entry<String, Object> e : objects.entrySet()) mWebView.addJavascriptInterface(e.getValue(), e.getKey());
        return this;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (headers == null) mWebView.loadUrl(url);
        else mWebView.loadUrl(url, headers);
    }

    public void loadData(String data, String mimeType, String encoding) {
        mWebView.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void stopLoading() {
        mWebView.stopLoading();
    }

    public void reload() {
        mWebView.reload();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (mEventInterceptor != null && mEventInterceptor.event()) return true;
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, (ValueCallback<String>) null, params);
    }

    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder sb = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            if (i > 0) sb.append(',');
            sb.append('\'').append(String.valueOf(params[i]).replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        mWebView.evaluateJavascript(sb.append(')').toString(), callback);
    }

    public static class IndicatorBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * The color is ignored and no progress bar is added, unlike AgentWeb, which shows a
         * loading indicator above the page.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            return (CommonBuilder) this;
        }

        public CommonBuilder closeIndicator() {
            return (CommonBuilder) this;
        }
    }

    public static class CommonBuilder extends IndicatorBuilder {
        WebViewClient client;
        WebView webView;
        MiddlewareWebChromeBase chrome;
        IAgentWebSettings settings;

        CommonBuilder(Activity activity) {
            super(activity);
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /**
         * Both arguments are ignored, so a main-frame load error shows the WebView's own error
         * page instead of this layout.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            this.chrome = chrome;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }
    }
}
