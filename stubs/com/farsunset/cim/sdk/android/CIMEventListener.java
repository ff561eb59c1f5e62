// Stand-in for the CIM SDK's event listener interface (the real SDK is not served): the callbacks the app implements.
package com.farsunset.cim.sdk.android;

import android.net.NetworkInfo;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;

public interface CIMEventListener {
    int getEventDispatchOrder();
    void onMessageReceived(Message message);
    void onReplyReceived(ReplyBody reply);
    void onSendFinished(SentBody sent);
    void onConnectFinished(boolean hasAutoBind);
    void onConnectFailed();
    void onConnectionClosed();
    void onNetworkChanged(NetworkInfo networkInfo);
}
