// Stand-in for the CIM SDK's broadcast receiver base (the real SDK is not served). CIMPushManager sends each pushed
// message as a package-targeted broadcast with ACTION_MESSAGE_RECEIVED and the Message in extra EXTRA_MESSAGE.
package com.farsunset.cim.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.farsunset.cim.sdk.android.model.Message;

public abstract class CIMEventBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "com.farsunset.cim.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            onMessageReceived((Message) intent.getSerializableExtra(EXTRA_MESSAGE), intent);
        }
    }

    public void onMessageReceived(Message message, Intent intent) {
        CIMListenerManager.notifyOnMessageReceived(message);
    }
}
