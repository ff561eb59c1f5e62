// Stand-in for JPush/JCore (cn.jpush, cn.jiguang): native push service, not served by Maven Central; only the members this app calls.
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageService;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    // With collection allowed the service registers, and the registration id is reported to the app's JPushMessageService.
    public static void setAuth(Context context, boolean enable) {
        auth = enable;
        if (enable) JPushMessageService.deliverRegister(context, JPushInterface.getRegistrationID(context));
    }
}
