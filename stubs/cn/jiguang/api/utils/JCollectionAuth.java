// Stand-in for JPush/JCore (cn.jpush, cn.jiguang): native push service, not served by Maven Central; only the members this app calls.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
