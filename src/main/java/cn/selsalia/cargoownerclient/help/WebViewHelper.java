/*
 * Builds configured BcWebView builders and routes page resource requests through a disk cache
 * interceptor. initCacheWebView sets up the shared WebViewCacheInterceptorInst and then sets a
 * static flag. BaseWebClientDelegate checks that flag on each request, so caching takes effect
 * only after initialization, and earlier requests fall back to the superclass.
 * simpleWebViewBuilder wires in a progress indicator, the common HTTP headers (used as both
 * cookies and headers), the retry layout for network errors, and a client delegate.
 */
package cn.selsalia.cargoownerclient.help;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.net.BaseConfig;
import cn.selsalia.cargoownerclient.net.Injection;
import cn.selsalia.cargoownerclient.webview.BcWebClientDelegate;
import cn.selsalia.cargoownerclient.webview.BcWebView;
import cn.selsalia.cargoownerclient.webview.BcWebViewCookiesProvider;
import cn.selsalia.cargoownerclient.webview.BcWebViewHeadersProvider;
import cn.selsalia.cargoownerclient.webview.BcWebViewNetworkErrorLayoutProvider;

import java.io.File;
import java.util.Map;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;
import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

/**
 * @title 内嵌浏览器帮助类
 * @describe 主要用户内嵌浏览器实例化以及页面监听
 */
public class WebViewHelper {
    /**
     * Written only by initCacheWebView and read on every intercepted request.
     */
    private static boolean cacheWebViewHasInit = false;

    public static void initCacheWebView(@NonNull Context context) {
        WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(context);
        // The cache lives in a WebViewCache folder under FileHelper's cache directory, limited to
        // 100 * 1024 * 1024 = 104,857,600 bytes, with five-second connect and read timeouts.
        builder.setCachePath(new File(FileHelper.getCacheFileDirPath(), "WebViewCache"))
                .setCacheSize(100 * 1024 * 1024)
                .setConnectTimeoutSecond(5)
                .setReadTimeoutSecond(5);
        String[] resSuff = {"html", "htm", "ico", "png", "jpg", "jpeg", "gif", "bmp", "swf", "webp"};
        CacheExtensionConfig config = new CacheExtensionConfig();
        // Each listed extension is removed both from the library's global extension set and from
        // this config instance before the config is passed to the builder.
        for (String extension : resSuff) {
            CacheExtensionConfig.removeGlobalExtension(extension);
            config.removeExtension(extension);
        }
        builder.setCacheExtensionConfig(config);
        // Debug output follows BaseConfig's print flag, which FileHelper.initLogConfig sets to
        // false.
        builder.setDebug(BaseConfig.isPrintLog());
        WebViewCacheInterceptorInst.getInstance().init(builder);
        // Set only after init returns, so delegates switch to the interceptor once it has been
        // initialized.
        cacheWebViewHasInit = true;
    }

    /**
     * @param activityContext  activity的上下文
     * @param webViewContainer 父控件
     * @param whyxWebViewClient {@link BaseWebClientDelegate}
     * @return Builder
     */
    public static BcWebView.Builder simpleWebViewBuilder(Activity activityContext, ViewGroup webViewContainer,
                                                         BaseWebClientDelegate whyxWebViewClient) {
        // Injection.provideCommonHttpHeaders() supplies both the cookie map and the header map,
        // and it is called again each time either provider is asked.
        return new BcWebView.Builder(activityContext).parentView(webViewContainer)
                .enableIndicator(true)
                .indicatorColor(ContextCompat.getColor(activityContext, R.color.colorPrimary))
                .cookiesProvider(new BcWebViewCookiesProvider() {
                    @Override
                    public Map<String, String> provideCookiesMap() {
                        return Injection.provideCommonHttpHeaders();
                    }
                })
                .networkErrorLayoutProvider(new WebViewNetWorkError())
                .headersProvider(new BcWebViewHeadersProvider() {
                    @Override
                    public Map<String, String> provideHeadersMap() {
                        return Injection.provideCommonHttpHeaders();
                    }
                })
                .webClientDelegate(whyxWebViewClient);
    }

    /**
     * @param context          activity的上下文
     * @param webViewContainer 父控件
     * @return Builder
     */
    public static BcWebView.Builder simpleWebViewBuilder(Activity context, ViewGroup webViewContainer) {
        // Uses a new BaseWebClientDelegate, so cache interception applies whenever
        // initCacheWebView has already run.
        return simpleWebViewBuilder(context, webViewContainer, new BaseWebClientDelegate());
    }

    public static class BaseWebClientDelegate extends BcWebClientDelegate {
        @Override
        public WebResourceResponse shouldInterceptRequest(final BcWebView view, final String url) {
            // Until initCacheWebView has run, requests go to the superclass and the interceptor is
            // not used.
            if (cacheWebViewHasInit) {
                // The request is rebuilt from the URL alone. It reports no main frame, no redirect
                // and no gesture, and it carries the common HTTP headers in place of the original
                // request's headers.
                WebResourceRequest webResourceRequest = new WebResourceRequest() {
                    @Override
                    public Uri getUrl() {
                        return Uri.parse(url);
                    }

                    @Override
                    public boolean isForMainFrame() {
                        return false;
                    }

                    @Override
                    public boolean isRedirect() {
                        return false;
                    }

                    @Override
                    public boolean hasGesture() {
                        return false;
                    }

                    @Override
                    public String getMethod() {
                        return null;
                    }

                    @Override
                    public Map<String, String> getRequestHeaders() {
                        return Injection.provideCommonHttpHeaders();
                    }
                };
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(webResourceRequest);
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(BcWebView whyxWebView, WebResourceRequest request) {
            // This overload passes on only the URL string, so both overloads go through the same
            // cache check and the same rebuilt request.
            return shouldInterceptRequest(whyxWebView, request.getUrl().toString());
        }
    }

    /**
     * Gives BcWebView the webview_retry_layout to show on network errors and tv_retry as its
     * reload view ID.
     */
    public static class WebViewNetWorkError implements BcWebViewNetworkErrorLayoutProvider {
        @Override
        public int networkErrorLayout() {
            return R.layout.webview_retry_layout;
        }

        @Override
        public int reloadViewId() {
            return R.id.tv_retry;
        }

    }
}
