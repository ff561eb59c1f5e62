// Stand-in for the CIM push server, which can't be had: a ServerSocket on 127.0.0.1 speaking the line-JSON protocol
// of the client stand-in (com.farsunset.cim.sdk.android.CIMPushManager): one JSON object per line.
// Client -> server: {"type":"sent","key":"client_bind","data":{"uid":account,...},"timestamp":...}
// Server -> client: {"type":"reply","key":"client_bind","code":"200","message":"bound","data":{"uid":...},"timestamp":...}
//                   {"type":"message","message":{"id","action","title","content","sender","receiver","format","extra","timestamp"}}
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * start binds a listener and runs an accept thread that gives each connection its own daemon
 * thread. That thread reads lines, answers only client_bind, and maps the uid to this connection
 * in bound, dropping any uid it held before; a missing or empty uid gets code 400. A line that
 * fails to parse ends the connection. push finds the account in bound and writes one message line
 * through the synchronized write, so a reply and a push never mix on one socket. A closed
 * connection removes its own binding. stop closes the listener and every socket and clears bound.
 */
public class CimServer {
    private static final Gson GSON = new Gson();
    private final int requestedPort;
    private final Map<String, Client> bound = new ConcurrentHashMap<>();
    private final java.util.Set<Client> clients = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong();
    private ServerSocket server;

    private final class Client {
        final Socket socket;
        volatile String account;
        Client(Socket s) { socket = s; }

        synchronized void write(JsonObject o) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write((GSON.toJson(o) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        void run() {
            try (socket; BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject o = GSON.fromJson(line, JsonObject.class);
                    if (!"client_bind".equals(o.has("key") ? o.get("key").getAsString() : null)) continue;
                    JsonObject data = o.getAsJsonObject("data");
                    String uid = data == null || !data.has("uid") ? null : data.get("uid").getAsString();
                    JsonObject reply = new JsonObject();
                    reply.addProperty("type", "reply");
                    reply.addProperty("key", "client_bind");
                    reply.addProperty("timestamp", System.currentTimeMillis());
                    if (uid == null || uid.isEmpty()) {
                        reply.addProperty("code", "400");
                        reply.addProperty("message", "uid missing");
                    } else {
                        if (account != null) bound.remove(account, this);
                        account = uid;
                        bound.put(uid, this);
                        System.out.println("CIM bind: " + uid);
                        reply.addProperty("code", "200");
                        reply.addProperty("message", "bound");
                        JsonObject rd = new JsonObject();
                        rd.addProperty("uid", uid);
                        reply.add("data", rd);
                    }
                    write(reply);
                }
            } catch (Exception ignored) {
                // client gone
            }
            if (account != null) bound.remove(account, this);
            clients.remove(this);
        }
    }

    public CimServer(int port) { requestedPort = port; }

    public synchronized CimServer start() throws IOException {
        server = new ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Client c = new Client(server.accept());
                    clients.add(c);
                    Thread ct = new Thread(c::run, "cim-client");
                    ct.setDaemon(true);
                    ct.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "cim-accept");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public synchronized void stop() {
        try { if (server != null) server.close(); } catch (IOException ignored) { }
        for (Client c : clients) try { c.socket.close(); } catch (IOException ignored) { }
        bound.clear();
    }

    public int port() { return server.getLocalPort(); }

    public boolean isBound(String account) { return bound.containsKey(account); }

    public boolean awaitBind(String account, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!isBound(account) && System.currentTimeMillis() < end) Thread.sleep(20);
        return isBound(account);
    }

    // Pushes a message to the connection bound to account; false if none is bound.
    public boolean push(String account, String action, String title, String content, String sender, String extra) {
        Client c = bound.get(account);
        if (c == null) return false;
        JsonObject m = new JsonObject();
        m.addProperty("id", ids.incrementAndGet());
        m.addProperty("action", action);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("sender", sender);
        m.addProperty("receiver", account);
        m.addProperty("format", "0");
        m.addProperty("extra", extra);
        m.addProperty("timestamp", System.currentTimeMillis());
        JsonObject line = new JsonObject();
        line.addProperty("type", "message");
        line.add("message", m);
        try {
            c.write(line);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean push(String account, String content) { return push(account, "2", "新消息", content, "system", null); }

    // Starts on the port given (default 23456); each stdin line "<account> <content>" pushes a message.
    public static void main(String[] args) throws Exception {
        CimServer s = new CimServer(args.length > 0 ? Integer.parseInt(args[0]) : 23456).start();
        System.out.println("CIM stand-in on 127.0.0.1:" + s.port() + "; type '<account> <content>' to push");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] p = line.trim().split("\\s+", 2);
            if (p.length == 2) System.out.println(s.push(p[0], p[1]) ? "pushed" : "not bound: " + p[0]);
        }
        Thread.currentThread().join();
    }
}
