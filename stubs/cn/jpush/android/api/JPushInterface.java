// Stand-in for JPush/JCore (cn.jpush, cn.jiguang): native push service, not served by Maven Central; only the members this app calls.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {
    private static boolean debug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    /**
     * Only reads the id and logs it in this stub; JPush's init starts its push service.
     */
    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (debug) Log.d("JPushInterface", "init, registration id " + id);
    }

    // A stable id generated once and kept in the app's preferences.
    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush.standin", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    /**
     * Empty in this stub; JPush sets the launcher icon badge here.
     */
    public static void setBadgeNumber(Context context, int number) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debug) Log.d("JPushInterface", "notification opened: " + msgId + " via " + whichPushSDK);
    }
}
