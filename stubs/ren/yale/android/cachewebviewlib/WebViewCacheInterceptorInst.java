// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib): not served by Maven Central; pass-through, only the members this app calls.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private WebViewCacheInterceptor.Builder builder;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        this.builder = builder;
    }

    // null means "load normally": nothing is cached.
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }
}
