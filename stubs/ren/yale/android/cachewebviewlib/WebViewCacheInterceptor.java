// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib): not served by Maven Central; pass-through, only the members this app calls.
package ren.yale.android.cachewebviewlib;

import android.content.Context;

import java.io.File;

import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

/**
 * Builder for cache settings: each chained setter only records its argument in a field and returns
 * the same builder.
 */
public class WebViewCacheInterceptor {
    public static class Builder {
        final Context context;
        File cachePath;
        long cacheSize;
        long connectTimeout;
        long readTimeout;
        CacheExtensionConfig extensionConfig;
        boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCachePath(File file) {
            cachePath = file;
            return this;
        }

        public Builder setCacheSize(long size) {
            cacheSize = size;
            return this;
        }

        public Builder setConnectTimeoutSecond(long seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder setReadTimeoutSecond(long seconds) {
            readTimeout = seconds;
            return this;
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig config) {
            extensionConfig = config;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
