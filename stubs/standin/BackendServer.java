// Stand-in for the app's backend, which can't be had: a small in-memory HTTP server on 127.0.0.1.
// Answers are computed from the request and the state kept here; envelope {code, data, msg}, only code 0 is success.
// The token is the raw value of the "Authorization" header (net/Injection.java); missing/unknown -> code 401.
// Generic part here (routing, request helpers, per-account store, files, H5 pages); endpoints in LoginApi.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves a JSON API and static bytes over HTTP on 127.0.0.1. start binds the socket and hands each
 * request to serve, which answers /files/ paths from stored bytes with single byte ranges and
 * optional held bodies, /h5 paths with a generated page that echoes the decoded path and query,
 * and all other paths by matching registered routes. Routes not registered through open need a
 * session whose off-site authorization is not pending. The HTTP status stays 200 except 404 for an
 * unmatched path. Handler errors become codes in the body. Accounts, sessions and files live in
 * concurrent maps shared with the API classes the constructor installs.
 */
public class BackendServer {
    public static final Gson GSON = new Gson();

    public interface Handler { Object handle(Req r) throws Exception; }

    public static class ApiError extends RuntimeException {
        public final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    // One account: login data, flags read at login, the user-info object, and a generic key/value/list store.
    public static class Account {
        public final int id;
        public String mobile, username, password;
        public final JsonObject profile = new JsonObject();
        public boolean passwordTooSimple, passwordExpired, otherPlaceLogin, deviceChanged, firstLoginAfterResetPwd;
        public Integer passwordWillExpiredInDays;
        private final Map<String, JsonElement> values = new LinkedHashMap<>();
        private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();

        Account(int id, String mobile) { this.id = id; this.mobile = mobile; this.username = mobile; }

        public synchronized void put(String key, Object value) {
            if (value == null) values.remove(key); else values.put(key, GSON.toJsonTree(value));
        }
        public synchronized JsonElement get(String key) { return values.get(key); }
        public synchronized JsonObject add(String list, JsonObject item) {
            if (!item.has("id")) item.addProperty("id", IDS.incrementAndGet());
            lists.computeIfAbsent(list, k -> new ArrayList<>()).add(item);
            return item;
        }
        public synchronized List<JsonObject> list(String list) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : lists.getOrDefault(list, List.of())) out.add(o.deepCopy());
            return out;
        }
        public synchronized JsonObject find(String list, long id) {
            for (JsonObject o : lists.getOrDefault(list, List.of())) if (o.get("id").getAsLong() == id) return o;
            return null;
        }
        public synchronized boolean remove(String list, long id) {
            return lists.getOrDefault(list, new ArrayList<>()).removeIf(o -> o.get("id").getAsLong() == id);
        }
    }

    public static class Session {
        public final Account account;
        public volatile String pendingAuthKey; // off-site login waiting for authorization: token valid only for that check
        Session(Account a) { account = a; }
    }

    public static final class Part {
        public String name, filename, contentType;
        public byte[] data;
        volatile CountDownLatch hold; // set: each answer's body waits, after its headers went out, until released
        final AtomicInteger held = new AtomicInteger(); // answers waiting so far
    }

    public final class Req {
        public final String method, path, token;
        public final Map<String, String> vars = new LinkedHashMap<>(), query;
        public final HttpExchange ex;
        public final byte[] body;
        Session session;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = path; this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.token = ex.getRequestHeaders().getFirst("Authorization");
        }
        public Account account() { return session.account; }
        public String q(String name) { return query.get(name); }
        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        public String text() { return new String(body, StandardCharsets.UTF_8); }
        public JsonObject json() {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(text());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        public JsonElement jsonAny() { return JsonParser.parseString(text()); }
        public String str(String field) {
            JsonElement e = json().get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
        public Map<String, String> form() { return parseForm(text()); }
        public Map<String, Part> multipart() {
            String ct = header("Content-Type");
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                Part p = new Part();
                for (String line : chunk.substring(0, split).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-type:")) p.contentType = line.substring(13).trim();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.filename = attr(line, "filename");
                    }
                }
                String data = chunk.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                p.data = data.getBytes(StandardCharsets.ISO_8859_1);
                if (p.name != null) parts.put(p.name, p);
            }
            return parts;
        }
    }

    private static String attr(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static final class Route {
        final String method; final String[] segs; final boolean open; final Handler h;
        Route(String method, String[] segs, boolean open, Handler h) { this.method = method; this.segs = segs; this.open = open; this.h = h; }
    }

    static final AtomicLong IDS = new AtomicLong(1000);
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>(); // by mobile
    final Map<String, Session> sessions = new ConcurrentHashMap<>(); // by token
    private final Map<String, Part> files = new ConcurrentHashMap<>();
    private final int requestedPort;
    private final LoginApi login;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer(int port) {
        this.requestedPort = port;
        login = new LoginApi(this);
        login.install();
        new SettingsApi(this, login).install();
        new HomeApi(this).install();
        new PayApi(this).install();
        new MineInfoApi(this).install();
        new WaybillApi(this).install();
        new OrderApi(this).install();
        new MineApi(this).install();
    }

    // Registers a handler; the pattern is relative to the API host, "{name}" matches one path segment.
    public void on(String method, String pattern, Handler h) { routes.add(new Route(method, pattern.split("/"), false, h)); }
    public void open(String method, String pattern, Handler h) { routes.add(new Route(method, pattern.split("/"), true, h)); }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    // ---- seed and inspection methods for tests ----
    public Account addAccount(String mobile, String password) {
        Account a = accounts.computeIfAbsent(mobile, m -> newAccount(m));
        a.password = password;
        return a;
    }
    public Account account(String mobile) { return accounts.get(mobile); }
    // A valid token for the account, as a finished login would give.
    public String createSession(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(a));
        return token;
    }

    public void setLatestVersion(String version, String url, String content) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("url", url);
        v.addProperty("content", content);
        login.versions.put("2", v);
    }
    // Makes a one-key (carrier) token that oneClickLogin turns into a login for this number.
    public void addCarrierToken(String token, String mobile) { login.carrierTokens.put(token, mobile); }
    public String lastSmsCode(String mobile) { return login.lastSms.get(mobile); }
    // Lets the SMS codes sent to this number run out, as after their 5 minutes.
    public void expireSmsCodes(String mobile) { login.expireSmsCodes(mobile); }
    // x of the puzzle hole of a captcha (by its token), where the piece must be dragged.
    public int captchaX(String token) { return login.captchas.get(token).x; }
    public void setCaptchaTolerance(int px) { login.captchaTolerance = px; }
    // Answers the latest off-site login authorization SMS of this number (true = authorize, false = refuse).
    public void answerOffsiteLogin(String mobile, boolean ok) { login.authorize(login.auths.get(String.valueOf(login.lastAuthKey.get(mobile))), ok ? 1 : 2); }

    Account newAccount(String mobile) {
        Account a = new Account((int) IDS.incrementAndGet(), mobile);
        a.profile.addProperty("id", a.id);
        a.profile.addProperty("username", mobile);
        a.profile.addProperty("nickname", mobile);
        a.profile.addProperty("mobile", mobile);
        a.profile.addProperty("userType", 7);
        JsonObject dept = new JsonObject();
        dept.addProperty("id", a.id);
        a.profile.add("dept", dept);
        return a;
    }

    Account findAccount(String usernameOrMobile) {
        for (Account a : accounts.values())
            if (usernameOrMobile != null && (usernameOrMobile.equals(a.username) || usernameOrMobile.equals(a.mobile))) return a;
        return null;
    }

    // Stores bytes; the returned URL is served back by this server.
    public String saveFile(String filename, String contentType, byte[] data) {
        Part p = new Part();
        p.filename = filename == null ? "file" : filename;
        p.contentType = contentType == null ? "application/octet-stream" : contentType;
        p.data = data;
        String id = String.valueOf(IDS.incrementAndGet());
        files.put(id, p);
        return baseUrl() + "files/" + id + "/" + urlEnc(p.filename);
    }

    // Holds the body of this saved file (its URL), in every answer from now on, until releaseFile: the headers go out,
    // the bytes wait. heldFile says how many answers wait.
    public void holdFile(String url) { file(url).hold = new CountDownLatch(1); }
    public int heldFile(String url) { return file(url).held.get(); }
    public void releaseFile(String url) { file(url).hold.countDown(); }
    private Part file(String url) { return files.get(url.substring(baseUrl().length()).split("/")[1]); }

    private static String urlEnc(String s) { return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

    // ---- dispatch ----
    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                Part p = files.get(path.split("/")[2]);
                if (p == null) { send(ex, 404, "text/plain", "no such file".getBytes()); return; }
                // As a file server: byte ranges "a-b" or "a-" of the stored bytes (the downloader asks for them).
                String range = ex.getRequestHeaders().getFirst("Range");
                ex.getResponseHeaders().set("Accept-Ranges", "bytes");
                if (range == null || !range.matches("bytes=\\d+-\\d*")) { send(ex, 200, p.contentType, p.data, p); return; }
                String[] ab = range.substring(6).split("-", -1);
                int n = p.data.length, a = Integer.parseInt(ab[0]), b = ab[1].isEmpty() ? n - 1 : Math.min(Integer.parseInt(ab[1]), n - 1);
                ex.getResponseHeaders().set("Content-Range", a > b ? "bytes */" + n : "bytes " + a + "-" + b + "/" + n);
                if (a > b) send(ex, 416, "text/plain", new byte[0]);
                else send(ex, 206, p.contentType, Arrays.copyOfRange(p.data, a, b + 1), p);
                return;
            }
            if (path.startsWith("/h5/") || path.equals("/h5")) {
                String title = esc(dec(path));
                String q = ex.getRequestURI().getRawQuery();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + (q == null ? "" : esc(dec(q))) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] segs = path.substring(1).split("/");
            Req r = new Req(ex, path, body);
            Route route = match(r.method, segs, r.vars);
            JsonObject env = new JsonObject();
            int status = 200;
            try {
                if (route == null) { status = 404; throw new ApiError(404, "no handler for " + r.method + " " + path); }
                if (!route.open) {
                    r.session = r.token == null ? null : sessions.get(r.token);
                    if (r.session == null || r.session.pendingAuthKey != null) throw new ApiError(401, "账号未登录");
                }
                Object data = route.h.handle(r);
                env.addProperty("code", 0);
                if (data != null) env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                env.addProperty("msg", "操作成功");
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器错误: " + e);
            }
            System.out.println(r.method + " " + path + " -> " + env.get("code"));
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    // Of the routes that match, the one with the fewest "{name}" segments wins (literal segments before variables).
    private Route match(String method, String[] segs, Map<String, String> vars) {
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route rt : routes) {
            if (!rt.method.equals(method) || rt.segs.length != segs.length) continue;
            Map<String, String> v = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = rt.segs[i];
                if (p.startsWith("{")) v.put(p.substring(1, p.length() - 1), dec(segs[i]));
                else ok = p.equals(segs[i]);
            }
            if (ok && (bestVars == null || v.size() < bestVars.size())) { best = rt; bestVars = v; }
        }
        if (best != null) vars.putAll(bestVars);
        return best;
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException { send(ex, status, type, data, null); }

    // file: the stored file answered, whose body may be held (holdFile)
    private static void send(HttpExchange ex, int status, String type, byte[] data, Part file) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD"); // the length of the body a GET would get, no body
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        CountDownLatch hold = file == null ? null : file.hold;
        if (hold != null) {
            file.held.incrementAndGet();
            try { hold.await(); } catch (InterruptedException e) { throw new IOException(e); }
        }
        try (OutputStream os = ex.getResponseBody()) { if (!head) os.write(data); }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080).start();
        for (int i = 1; i + 1 < args.length; i += 2) s.addAccount(args[i], args[i + 1]); // [port] [mobile password]...
        System.out.println("Backend stand-in on " + s.baseUrl() + " (H5 root " + s.baseUrl() + "h5/)");
        Thread.currentThread().join();
    }
}
