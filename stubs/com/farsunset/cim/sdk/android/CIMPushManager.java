// Stand-in for the CIM push client (the real SDK is not served): own line-JSON protocol to standin.CimServer over a
// real TCP socket. connect() opens it on a background thread and reports onConnectFinished(false); bind() sends
// {"type":"sent","key":"client_bind","data":{"uid":account,...}}; lines {"type":"reply",...} go to the listeners,
// lines {"type":"message","message":{...}} are broadcast to the app's CIMEventBroadcastReceiver. Callbacks run on the
// main thread.
package com.farsunset.cim.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CIMPushManager {
    private static final Gson GSON = new Gson();
    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static Connection current;

    private CIMPushManager() {}

    public static synchronized void connect(Context context, String host, int port) {
        if (current != null) current.close();
        current = new Connection(context.getApplicationContext(), host, port);
    }

    public static synchronized void bind(Context context, String account) {
        if (current == null) return;
        SentBody body = new SentBody();
        body.setKey("client_bind");
        body.put("uid", account);
        body.put("channel", "android");
        body.put("deviceId", DEVICE_ID);
        body.put("deviceName", Build.MODEL);
        body.put("osVersion", Build.VERSION.RELEASE);
        body.put("packageName", context.getPackageName());
        current.send(body);
    }

    public static synchronized void destroy(Context context) {
        if (current != null) current.close();
        current = null;
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static final class Connection {
        private final Context app;
        private final ExecutorService writer = Executors.newSingleThreadExecutor();
        private volatile Socket socket;
        private volatile boolean closed;

        Connection(Context app, String host, int port) {
            this.app = app;
            writer.execute(() -> {
                try {
                    Socket s = new Socket();
                    s.connect(new InetSocketAddress(host, port), 10_000);
                    socket = s;
                    if (closed) { s.close(); return; }
                    Thread reader = new Thread(this::read, "cim-reader");
                    reader.setDaemon(true);
                    reader.start();
                    post(() -> CIMListenerManager.notifyOnConnectFinished(false));
                } catch (IOException e) {
                    if (!closed) post(CIMListenerManager::notifyOnConnectFailed);
                }
            });
        }

        void send(SentBody body) {
            if (!closed) writer.execute(() -> {
                try {
                    OutputStream out = socket.getOutputStream();
                    out.write((GSON.toJson(body) + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    post(() -> CIMListenerManager.notifyOnSendFinished(body));
                } catch (IOException | NullPointerException e) {
                    // not connected: nothing sent
                }
            });
        }

        private void read() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject o = GSON.fromJson(line, JsonObject.class);
                    String type = o.has("type") ? o.get("type").getAsString() : "";
                    if (type.equals("reply")) {
                        ReplyBody reply = GSON.fromJson(o, ReplyBody.class);
                        post(() -> CIMListenerManager.notifyOnReplyReceived(reply));
                    } else if (type.equals("message")) {
                        Message m = GSON.fromJson(o.get("message"), Message.class);
                        Intent intent = new Intent(CIMEventBroadcastReceiver.ACTION_MESSAGE_RECEIVED)
                                .setPackage(app.getPackageName())
                                .putExtra(CIMEventBroadcastReceiver.EXTRA_MESSAGE, m);
                        post(() -> app.sendBroadcast(intent));
                    }
                }
            } catch (Exception ignored) {
                // connection lost
            }
            if (!closed) post(CIMListenerManager::notifyOnConnectionClosed);
        }

        void close() {
            closed = true;
            writer.shutdown();
            try { if (socket != null) socket.close(); } catch (IOException ignored) { }
        }
    }
}
