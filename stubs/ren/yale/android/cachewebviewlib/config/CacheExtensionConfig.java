// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib): not served by Maven Central; pass-through, only the members this app calls.
package ren.yale.android.cachewebviewlib.config;

// Nothing is cached, so the extension lists have no effect.
public class CacheExtensionConfig {
    public static void removeGlobalExtension(String extension) {
    }

    public CacheExtensionConfig removeExtension(String extension) {
        return this;
    }
}
