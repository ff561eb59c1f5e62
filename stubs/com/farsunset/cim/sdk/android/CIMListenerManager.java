// Stand-in for the CIM SDK's listener registry (the real SDK is not served); CIMPushManager calls it on the main thread.
package com.farsunset.cim.sdk.android;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class CIMListenerManager {
    private static final List<CIMEventListener> LISTENERS = new ArrayList<>();

    private CIMListenerManager() {}

    public static synchronized void registerMessageListener(CIMEventListener listener) {
        if (listener == null || LISTENERS.contains(listener)) return;
        LISTENERS.add(listener);
        LISTENERS.sort((a, b) -> Integer.compare(b.getEventDispatchOrder(), a.getEventDispatchOrder()));
    }

    public static synchronized void removeMessageListener(CIMEventListener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyOnMessageReceived(Message message) { each(l -> l.onMessageReceived(message)); }
    static void notifyOnReplyReceived(ReplyBody reply) { each(l -> l.onReplyReceived(reply)); }
    static void notifyOnSendFinished(SentBody sent) { each(l -> l.onSendFinished(sent)); }
    static void notifyOnConnectFinished(boolean autoBind) { each(l -> l.onConnectFinished(autoBind)); }
    static void notifyOnConnectFailed() { each(CIMEventListener::onConnectFailed); }
    static void notifyOnConnectionClosed() { each(CIMEventListener::onConnectionClosed); }

    private static void each(Consumer<CIMEventListener> call) {
        List<CIMEventListener> copy;
        synchronized (CIMListenerManager.class) { copy = new ArrayList<>(LISTENERS); }
        for (CIMEventListener l : copy) call.accept(l);
    }
}
