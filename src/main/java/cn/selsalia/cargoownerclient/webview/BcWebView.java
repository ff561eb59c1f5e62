/*
 * Wraps an AgentWeb instance built around a BcDefaultWebView and exposes loading, navigation,
 * JavaScript calls and lifecycle methods over it. The Builder collects optional delegates and
 * providers; the constructor wires the client, chrome and settings hooks, swaps AgentWeb's video
 * and event-interception fields for a MyVideoImpl by reflection, then registers JavaScript
 * objects. Before each URL load the cookie provider's pairs are written for the URL's top domain.
 * The host forwards onPause, onResume and onDestroy; after onDestroy the underlying WebView has
 * been destroyed.
 */
package cn.selsalia.cargoownerclient.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.MiddlewareWebChromeBase;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

public class BcWebView {
    private Activity mActivity;
    private AgentWeb mAgentWeb;
    private String mLastUrl;
    /**
     * Read by syncCookies on every load; null turns cookie syncing off.
     */
    private BcWebViewCookiesProvider mCookiesProvider;
    /**
     * When set, loadUrl(String) sends its headers with every load.
     */
    private BcWebViewHeadersProvider mHeadersProvider;

    /**
     * Build order matters: the indicator choice yields the CommonBuilder, clients and settings are
     * attached, createAgentWeb yields the PreAgentWeb whose fields are patched, and only then does
     * get() produce the live AgentWeb that JavaScript objects are added to.
     */
    public BcWebView(Activity activity, ViewGroup parent, boolean enableIndicator, int indicatorColor, BcWebClientDelegate webClientDelegate, final BcWebChromeClientDelegate webChromeClientDelegate, BcWebSettingsDelegate webSettingsDelegate, BcWebViewCookiesProvider webViewCookiesProvider, BcWebViewHeadersProvider webViewHeadersProvider, BcWebViewJavascriptObjectsProvider webViewJavascriptObjectsProvider, BcWebViewNetworkErrorLayoutProvider webViewNetworkErrorLayoutProvider, BcWebViewOnScrollChangedCallback onScrollChangedCallback) {
        mActivity = activity;
        AgentWeb.PreAgentWeb preAgentWeb = null;
        // The -1 values are MATCH_PARENT, so the web layout fills the parent.
        AgentWeb.IndicatorBuilder indicatorBuilder = AgentWeb.with(activity)//传入Activity or Fragment
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(-1, -1));
        AgentWeb.CommonBuilder commonBuilder = null;
        if (enableIndicator)
            commonBuilder = indicatorBuilder.useDefaultIndicator(indicatorColor);
        else
            commonBuilder = indicatorBuilder.closeIndicator();

        // BcWebViewClient is handed this wrapper so delegate callbacks receive the BcWebView; the
        // BcDefaultWebView carries the scroll callback.
        commonBuilder.setWebViewClient(new BcWebViewClient(webClientDelegate, this))
                .setWebView(new BcDefaultWebView(activity, onScrollChangedCallback));

        // Without a provider, AgentWeb's own main-frame error view is kept.
        if (null != webViewNetworkErrorLayoutProvider) {
            commonBuilder.setMainFrameErrorView(webViewNetworkErrorLayoutProvider.networkErrorLayout(), webViewNetworkErrorLayoutProvider.reloadViewId());
        }
        commonBuilder.useMiddlewareWebChrome(new MiddlewareWebChromeBase() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The superclass runs first so AgentWeb's chain still sees the event, then the
                // delegate gets the wrapper instead of the raw WebView.
                super.onReceivedTitle(view, title);
                if (webChromeClientDelegate != null)
                    webChromeClientDelegate.onReceivedTitle(BcWebView.this, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webChromeClientDelegate != null)
                    webChromeClientDelegate.onProgressChanged(BcWebView.this, newProgress);
            }

            //For Android API < 21 (5.0 以下)
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Below API 21 file chooser requests go to WBH5FaceVerifySDK with the accept type
                // and the host activity.
                WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity);
            }

            //For Android API >= 21 (5.0 及以上)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams);
                // Returning true tells the WebView the result will be delivered through
                // filePathCallback.
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only above API 21 is a dialog shown; OK grants every resource the page
                // requested, while Cancel or dismissing the dialog denies, so a shown request is
                // always answered.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    new AlertDialog.Builder(activity)
                            .setMessage("是否允许 " + request.getOrigin() + " 访问摄像头/麦克风？")
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.grant(request.getResources());
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.deny();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    request.deny();
                                }
                            })
                            .show();
                }
            }
        });
        // The settings delegate, possibly null, goes to BcWebSettingsImpl, which applies its
        // defaults when it is null.
        commonBuilder.setAgentWebWebSettings(new BcWebSettingsImpl(webSettingsDelegate));
        preAgentWeb = commonBuilder.createAgentWeb();

        // region 通过反射将 AgentWeb 的视频处理和事件拦截替换为 MyVideoImpl
        try {
            // The patch must run between createAgentWeb and get(): it reads the private mAgentWeb
            // of PreAgentWeb and puts one MyVideoImpl into both mIVideo and mEventInterceptor. Any
            // exception, such as a field not being found, is printed and construction continues
            // with whichever fields were already set.
            Field fieldAgentWeb = AgentWeb.PreAgentWeb.class.getDeclaredField("mAgentWeb");
            fieldAgentWeb.setAccessible(true);
            AgentWeb agentWeb = (AgentWeb) fieldAgentWeb.get(preAgentWeb);

            Field fieldMIVideo = AgentWeb.class.getDeclaredField("mIVideo");
            fieldMIVideo.setAccessible(true);

            MyVideoImpl myVideo = new MyVideoImpl(activity, agentWeb.getWebCreator().getWebView());
            fieldMIVideo.set(agentWeb, myVideo);

            Field fieldEventIntercept = AgentWeb.class.getDeclaredField("mEventInterceptor");
            fieldEventIntercept.setAccessible(true);
            fieldEventIntercept.set(agentWeb, myVideo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // endregion

        mAgentWeb = preAgentWeb
                .get();

        // A null provider or a null map registers nothing; otherwise the whole map is handed to
        // AgentWeb's interface holder.
        if (null != webViewJavascriptObjectsProvider) {
            Map<String, Object> objectMap = webViewJavascriptObjectsProvider.provideJavascriptObjectsMap();
            if (null != objectMap)
                mAgentWeb.getJsInterfaceHolder().addJavaObjects(objectMap);
        }
        mCookiesProvider = webViewCookiesProvider;
        mHeadersProvider = webViewHeadersProvider;
    }

    public void loadUrl(String url) {
        LogUtils.d("BcWebView", "url = " + url);
        // Cookies are written before the load starts so the first request can already carry them.
        syncCookies(url);

        mLastUrl = url; // 每次加载 url 前先记录下来

        // The headers map is fetched fresh on each call, so the provider can change values between
        // loads.
        if (null != mHeadersProvider) {
            mAgentWeb.getUrlLoader().loadUrl(url, mHeadersProvider.provideHeadersMap());
        } else
            mAgentWeb.getUrlLoader().loadUrl(url);
    }

    /**
     * The given headers are used instead of the headers provider, which is not consulted here.
     */
    public void loadUrl(String url, Map<String, String> headers) {
        LogUtils.d("BcWebView", "url=" + url);
        syncCookies(url);

        mLastUrl = url; // 每次加载 url 前先记录下来
        mAgentWeb.getUrlLoader().loadUrl(url, headers);
    }

    public void loadData(String data, String mimeType, String encoding) {
        // No cookie sync here, unlike the other load methods, since there is no URL to take a
        // domain from.
        mAgentWeb.getUrlLoader().loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Cookies go to the base URL's domain so requests resolved against it can carry them.
        syncCookies(baseUrl);
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void stopLoading() {
        mAgentWeb.getUrlLoader().stopLoading();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns whether AgentWeb consumed the key, e.g. a back press that navigated web history;
        // the caller handles the key itself only when this is false.
        return mAgentWeb.handleKeyEvent(keyCode, event);
    }

    public void onPause() {
        mAgentWeb.getWebCreator().getWebView().onPause();
    }

    public void onResume() {
        mAgentWeb.getWebCreator().getWebView().onResume();
    }

    public void onDestroy() {
        // Destroys the WebView, unless clearWebView returns early (null view or off the main
        // thread).
        clearWebView(mAgentWeb.getWebCreator().getWebView());
    }

    public void refreshPage() {
        mAgentWeb.getUrlLoader().reload();
    }

    public void callJs(String functionName) {
        mAgentWeb.getJsAccessEntrace().quickCallJs(functionName);
    }

    public void callJs(String functionName, String... parameters) {
        mAgentWeb.getJsAccessEntrace().quickCallJs(functionName, parameters);
    }

    public void callJs(String functionName, ValueCallback<String> callback, String... parameters) {
        mAgentWeb.getJsAccessEntrace().quickCallJs(functionName, callback, parameters);
    }

    public void setBackgroundTransparent() {
        // Color 0 is fully transparent; both the parent layout and the WebView are cleared so
        // neither background shows through.
        this.mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(0);
        this.mAgentWeb.getWebCreator().getWebView().setBackgroundColor(0);
    }

    public void setLayerType(int layerType, Paint paint) {
        this.mAgentWeb.getWebCreator().getWebView().setLayerType(layerType, paint);
    }

    public BcDefaultWebView getInternalWebView() {
        // The cast holds because the constructor handed a BcDefaultWebView to AgentWeb as its
        // WebView.
        return (BcDefaultWebView) mAgentWeb.getWebCreator().getWebView();
    }

    public boolean isReachContentBottom() {
        return getInternalWebView().isReachContentBottom();
    }

    public boolean canGoBack() {
        return this.mAgentWeb.getWebCreator().getWebView().canGoBack();
    }

    public boolean canGoForward() {
        return this.mAgentWeb.getWebCreator().getWebView().canGoForward();
    }

    public void goBack() {
        this.mAgentWeb.getWebCreator().getWebView().goBack();
    }

    public void goForward() {
        this.mAgentWeb.getWebCreator().getWebView().goForward();
    }

    private void syncCookies(String url) {
        // Returns quietly when there is no provider, no URL, or the provider returns null.
        if (null != mCookiesProvider && null != url) {
            Map<String, String> map = mCookiesProvider.provideCookiesMap();
            if (null != map) {
                // One domain, derived from the URL by TopDomainUtils, receives every cookie of
                // this load.
                String domain = TopDomainUtils.getTopDomain(url);
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // Each entry is written as a single "key=value" cookie string, so values must
                    // already be encoded.
                    AgentWebConfig.syncCookie(domain, entry.getKey() + "=" + entry.getValue());
                }
                // Two more strings, Domain and Path, are written to the same domain after all
                // pairs.
                AgentWebConfig.syncCookie(domain, "Domain=" + domain); //给 WebView 添加 Domain
                AgentWebConfig.syncCookie(domain, "Path=/"); //给 WebView 添加 Path
            }
        }
    }

    //清除 WebView 内存信息
    private static void clearWebView(WebView webView) {
        // A null view or a call off the main thread returns silently, leaving the view
        // undestroyed.
        if (webView == null) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        // Loading about:blank and then stopping drops the current page before teardown.
        webView.loadUrl("about:blank");
        webView.stopLoading();

        if (webView.getHandler() != null) {
            // Removing pending handler messages keeps queued callbacks from running against the
            // destroyed view.
            webView.getHandler().removeCallbacksAndMessages(null);
        }

        webView.removeAllViews();
        // The view is detached from its parent before destroy so the hierarchy holds no destroyed
        // view.
        ViewGroup parent = ((ViewGroup) webView.getParent());
        if (parent != null) {
            parent.removeView(webView);
        }

        // Clients and tag are cleared so the view holds no references to them, and destroy() comes
        // last because the view is unusable after it.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();

        webView.destroy();
    }

    public static void clearWebViewCache() {
        // Removes all cookies, empties the two WebView databases and deletes the contents of
        // AgentWeb's file directory; any error is swallowed, so callers never see an exception.
        try {
            AgentWebConfig.removeAllCookies(null);

            //清除webview.db中的内容
            CleanUtils.cleanInternalDbByName("webviewCache.db");
            CleanUtils.cleanInternalDbByName("webview.db");

            File dir = new File(AgentWebUtils.getAgentWebFilePath(Utils.getApp()));
            // Zero days puts the cutoff at the current time, so every file modified before now is
            // deleted.
            clearCacheFolder(dir, 0);
        } catch (Throwable e) {
        }
    }

    /**
     * Returns how many files and directories were deleted, counting nested ones; a null or
     * non-directory argument returns 0.
     */
    private static int clearCacheFolder(final File dir, final int numDays) {
        if (dir != null)
            Log.i("Info", "dir:" + dir.getAbsolutePath());

        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                File[] children = dir.listFiles();
                if (children == null) {
                    return deletedFiles;
                }
                for (File child : children) {
                    // Recursing first empties a subdirectory so its own delete below can succeed.
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // 删除最后修改时间早于 numDays 天前的文件
                    if (child.lastModified() < System.currentTimeMillis() - numDays * 86400000L) {
                        // The cutoff is now minus numDays days, e.g. 2 days is 172,800,000 ms; the
                        // long literal keeps the product from overflowing int.
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                // An exception ends the walk, and the count reached so far is returned.
                Log.e("Info", String.format("Failed to clean the cache, result %s", e.getMessage()));
            }
        }
        return deletedFiles;
    }

    /**
     * Collects the optional parts for BcWebView; anything not set is passed as null, and the
     * indicator is on by default with color -1.
     */
    public static class Builder {
        private Activity activity;
        private ViewGroup parentView;
        private boolean enableIndicator;
        private int indicatorColor;
        private BcWebClientDelegate webClientDelegate;
        private BcWebSettingsDelegate webSettingsDelegate;
        private BcWebChromeClientDelegate webChromeClientDelegate;
        private BcWebViewCookiesProvider webViewCookiesProvider;
        private BcWebViewHeadersProvider webViewHeadersProvider;
        private BcWebViewJavascriptObjectsProvider javascriptObjectsProvider;
        private BcWebViewNetworkErrorLayoutProvider networkErrorLayoutProvider;
        private BcWebViewOnScrollChangedCallback onScrollChangedCallback;

        public Builder(Activity hostActivity) {
            this.activity = hostActivity;
            this.enableIndicator = true;
            this.indicatorColor = -1;
        }

        public Builder parentView(ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder enableIndicator(boolean enableIndicator) {
            this.enableIndicator = enableIndicator;
            return this;
        }

        public Builder indicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder webClientDelegate(BcWebClientDelegate webClientDelegate) {
            this.webClientDelegate = webClientDelegate;
            return this;
        }

        public Builder webSettingsDelegate(BcWebSettingsDelegate delegate) {
            this.webSettingsDelegate = delegate;
            return this;
        }

        public Builder webChromeClientDelegate(BcWebChromeClientDelegate webChromeClientDelegate) {
            this.webChromeClientDelegate = webChromeClientDelegate;
            return this;
        }

        public Builder cookiesProvider(BcWebViewCookiesProvider webViewCookiesProvider) {
            this.webViewCookiesProvider = webViewCookiesProvider;
            return this;
        }

        public Builder headersProvider(BcWebViewHeadersProvider webViewHeadersProvider) {
            this.webViewHeadersProvider = webViewHeadersProvider;
            return this;
        }

        public Builder javascriptObjectsProvider(BcWebViewJavascriptObjectsProvider javascriptObjectsProvider) {
            this.javascriptObjectsProvider = javascriptObjectsProvider;
            return this;
        }

        public Builder networkErrorLayoutProvider(BcWebViewNetworkErrorLayoutProvider networkErrorLayoutProvider) {
            this.networkErrorLayoutProvider = networkErrorLayoutProvider;
            return this;
        }

        public Builder onScrollChangedCallback(BcWebViewOnScrollChangedCallback onScrollChangedCallback) {
            this.onScrollChangedCallback = onScrollChangedCallback;
            return this;
        }

        /**
         * Each call creates a new BcWebView, and with it a new WebView inside parentView.
         */
        public BcWebView build() {
            return new BcWebView(this.activity, this.parentView, this.enableIndicator, this.indicatorColor, this.webClientDelegate, this.webChromeClientDelegate, this.webSettingsDelegate, this.webViewCookiesProvider, this.webViewHeadersProvider, this.javascriptObjectsProvider, this.networkErrorLayoutProvider, this.onScrollChangedCallback);
        }
    }
}
