// Stand-in for JPush/JCore (cn.jpush, cn.jiguang): native push service, not served by Maven Central; only the members this app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;

// onRegister is called once registration is allowed (JCollectionAuth.setAuth(true)); no notification arrives here.
public class JPushMessageService extends Service {
    public static final String ACTION = "cn.jpush.android.intent.SERVICE_MESSAGE";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    // Hands the registration id to the app's services declared for ACTION, as JPush does after registering.
    public static void deliverRegister(Context context, String registrationId) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        for (ResolveInfo r : context.getPackageManager().queryIntentServices(intent, 0)) {
            try {
                JPushMessageService s = (JPushMessageService) Class.forName(r.serviceInfo.name).getDeclaredConstructor().newInstance();
                s.onRegister(context.getApplicationContext(), registrationId);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("JPushMessageService", "cannot report registration to " + r.serviceInfo.name, e);
            }
        }
    }
}
