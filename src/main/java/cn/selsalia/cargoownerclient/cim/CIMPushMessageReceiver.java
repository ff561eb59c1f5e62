/*
 * Handles incoming CIM push messages: each one goes first to the registered CIM listeners. When
 * the app is not in the foreground, a notification is also posted. Tapping it opens
 * MessageActivity with the message as an extra.
 */
package cn.selsalia.cargoownerclient.cim;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.base.BaseApplication;

import com.blankj.utilcode.util.AppUtils;
import com.farsunset.cim.sdk.android.CIMEventBroadcastReceiver;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.model.Message;

/**
 * @description: 推送消息接收处理广播
 */
public final class CIMPushMessageReceiver extends CIMEventBroadcastReceiver {
    @Override
    public void onMessageReceived(Message sdkMessage, Intent receivedIntent) {
        // Listeners are notified for every message, whether the app is in the foreground or not.
        CIMListenerManager.notifyOnMessageReceived(sdkMessage);
        if (!AppUtils.isAppForeground()) {
            showMessageNotification(sdkMessage);
        }
    }

    private void showMessageNotification(Message message) {
        NotificationManager notificationManager = ContextCompat.getSystemService(BaseApplication.getApplication(), NotificationManager.class);;
        // On Android 8 and above, the notification appears only if a channel with this id has been
        // created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.getApplication(),
                "NEW_MESSAGE_NOTIFICATION");
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getApplication(), MessageActivity.class);
        // This putExtra call compiles only because Message is Serializable or Parcelable.
        intent.putExtra("key_message", message);

        // With a fixed request code and FLAG_UPDATE_CURRENT, a newer message replaces the extras
        // in the earlier pending intent.
        PendingIntent pi =
                PendingIntent.getActivity(BaseApplication.getApplication(), 1,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(pi);
        builder.setWhen(System.currentTimeMillis());
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS); //静默
        builder.setContentTitle("新消息通知");
        builder.setContentText( message.getContent());
        // A fixed id makes each new message replace the previous notification rather than stack
        // up.
        notificationManager.notify(0, builder.build());
    }
}
