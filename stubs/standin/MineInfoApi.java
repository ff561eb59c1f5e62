// Backend stand-in: the Me area's data board, freeze applications, billing information, complaint and evaluation lists,
// consultation, announcements and the message centre.
// WaybillApi serves the rest these screens call. State lives in
// the account store: waybills -> list "waybills" (waybill bean field names; "deptId" links one to a department),
// payments -> list "payments" {waybillId, payAmount, createTime}, invoices -> list "invoices" {waybillId,
// invoiceAmount, createTime}, messages -> list "messages" (MessageInfo fields plus messageType; ext.id of a waybill
// message is a change record of WaybillApi's "waybillRevises"), billing info -> value "entInvoice", departments -> list
// "depts" {id, parentId, sort, name}, announcements -> list "notices", complaints -> "complaints" and evaluations given ->
// "evaluations" (as WaybillApi saves them), evaluations received -> "receivedEvaluations", consultations -> "consults".
// Counts and sums are computed from these lists on each request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class MineInfoApi {
    static final String B = "fp-business/", SYS = "fp-system/admin-api/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final BackendServer s;

    MineInfoApi(BackendServer s) { this.s = s; }

    // ---- seed methods for tests and the start command ----

    /** A waybill with the waybill bean's field names (status required; createTime, goodsWeight, deptId, ...), on WaybillApi's defaults. */
    public static JsonObject addWaybill(Account a, JsonObject fields) {
        return WaybillApi.addWaybill(a, fields.get("status").getAsInt(), fields);
    }

    public static JsonObject addPayment(Account a, long waybillId, double payAmount, String createTime) {
        JsonObject p = new JsonObject();
        p.addProperty("waybillId", waybillId);
        p.addProperty("payAmount", payAmount);
        p.addProperty("createTime", createTime);
        return a.add("payments", p);
    }

    public static JsonObject addInvoice(Account a, long waybillId, double invoiceAmount, String createTime) {
        JsonObject p = new JsonObject();
        p.addProperty("waybillId", waybillId);
        p.addProperty("invoiceAmount", invoiceAmount);
        p.addProperty("createTime", createTime);
        return a.add("invoices", p);
    }

    public static JsonObject addDept(Account a, String name, Long parentId) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("parentId", parentId == null ? 0 : parentId);
        d.addProperty("sort", a.list("depts").size());
        return a.add("depts", d);
    }

    /** A message: messageType 1 waybill / 2 other, tag MT_xxx, ext {waybillId, type, status, ...}; ext.id generated. */
    public static JsonObject addMessage(Account a, int messageType, String tag, String content, JsonObject ext) {
        JsonObject m = new JsonObject();
        m.addProperty("messageType", messageType);
        m.addProperty("tag", tag);
        m.addProperty("content", content);
        m.addProperty("createTime", System.currentTimeMillis());
        if (ext != null) {
            if (!ext.has("id")) ext.addProperty("id", BackendServer.IDS.incrementAndGet());
            m.add("ext", ext);
        }
        return a.add("messages", m);
    }

    public static JsonObject addNotice(Account a, String title, int status, int appType) {
        JsonObject n = new JsonObject();
        n.addProperty("title", title);
        n.addProperty("status", status);
        n.addProperty("appType", appType);
        n.addProperty("beginTime", LocalDateTime.now().format(TIME));
        return a.add("notices", n);
    }

    /** An evaluation a driver gave this shipper on one of its waybills (evaluateLevel as the app sends it: 0 good / 1 medium / 2 bad). */
    public static JsonObject addReceivedEvaluation(Account a, long waybillId, int level, String label, String message) {
        JsonObject e = evaluation(a, waybillId, level, label, message);
        return a.add("receivedEvaluations", e);
    }

    /** The customer service's answer to the consultation with this id. */
    public static void replyConsult(Account a, long consultId, String reply) {
        JsonObject c = a.find("consults", consultId);
        c.addProperty("replyContent", reply);
        c.addProperty("updateTime", LocalDateTime.now().format(TIME));
    }

    // ---- endpoints ----
    void install() {
        // message centre
        s.on("POST", B + "message/listMessages", r -> {
            JsonObject body = r.json();
            int type = body.get("messageType").getAsInt();
            List<JsonObject> all = r.account().list("messages");
            Collections.reverse(all);
            all.removeIf(m -> m.get("messageType").getAsInt() != type);
            for (JsonObject m : all) { // a request's state is that of its change record (WaybillApi's "waybillRevises")
                JsonObject ext = m.has("ext") ? m.getAsJsonObject("ext") : null;
                JsonObject rec = ext == null || !ext.has("id") ? null : r.account().find("waybillRevises", ext.get("id").getAsLong());
                if (rec != null) for (String k : new String[]{"waybillId", "type", "status", "reason", "rejectReason", "originFreight", "newFreight"})
                    if (rec.has(k)) ext.add(k, rec.get(k));
            }
            return page(all, body.get("pageNo").getAsInt(), body.get("pageSize").getAsInt());
        });
        s.on("GET", B + "message/getWaybillMessage", r -> {
            JsonObject w = waybill(r.account(), r.q("waybillId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", w.get("id").getAsLong());
            o.add("status", w.get("status"));
            return o;
        });

        // announcements
        s.on("GET", SYS + "system/notice/appQueryPage", r -> {
            List<JsonObject> all = r.account().list("notices");
            Collections.reverse(all);
            String appType = r.q("appType");
            all.removeIf(n -> appType != null && !n.get("appType").getAsString().equals(appType));
            return page(all, intQ(r, "pageNo", 1), intQ(r, "pageSize", 20));
        });

        // billing information
        s.on("GET", SYS + "busi/ent-invoice/getByTenant", r -> r.account().get("entInvoice"));
        s.on("PUT", SYS + "busi/ent-invoice/update", r -> {
            JsonObject body = r.json();
            for (String k : new String[]{"account", "bank", "bankSubbranch", "phone"})
                if (!body.has(k) || body.get(k).isJsonNull() || body.get(k).getAsString().isEmpty()) throw new ApiError(1002030001, "请输入必填信息");
            JsonElement ent = r.account().get("enterprise");
            if (ent != null && ent.isJsonObject() && ent.getAsJsonObject().has("id")
                    && !ent.getAsJsonObject().get("id").getAsString().equals(str(body, "id"))) throw new ApiError(1002030002, "企业不存在");
            r.account().put("entInvoice", body);
            return true;
        });

        // data board
        s.on("GET", SYS + "system/dept/tree-all-simple", r -> tree(r.account().list("depts"), 0));
        s.on("GET", B + "busi/reportforms/mobile-waybillCount", r -> {
            Account a = r.account();
            Set<Long> depts = depts(a, r.q("deptId"));
            String from = r.q("startDate").substring(0, 10), to = r.q("endDate").substring(0, 10);
            String yesterday = LocalDate.now().minusDays(1).toString();
            int all = 0, waiting = 0, transit = 0, sign = 0, invoice = 0, other = 0, yest = 0;
            for (JsonObject w : a.list("waybills")) {
                if (!inDept(w, depts)) continue;
                String day = w.get("createTime").getAsString().substring(0, 10);
                if (day.equals(yesterday)) yest++;
                if (day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                all++;
                int st = w.get("status").getAsInt();
                if (st < 120) waiting++;
                else if (st == 120) transit++;
                else if (st >= 200 && st < 300) sign++;
                else if (st >= 300 && st < 400) invoice++;
                else other++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("allWaybillCount", all);
            o.addProperty("waitingCount", waiting);
            o.addProperty("inTransitCount", transit);
            o.addProperty("signForCount", sign);
            o.addProperty("invoiceCount", invoice);
            o.addProperty("otherCount", other);
            o.addProperty("yesterdayCount", yest);
            return o;
        });
        s.on("GET", B + "busi/reportforms/mobile-theDeliveryNum", r -> {
            // this month's dispatched (not closed) waybills, and their daily average over the days so far
            Account a = r.account();
            Set<Long> depts = depts(a, r.q("deptId"));
            String month = LocalDate.now().toString().substring(0, 7);
            int cars = 0;
            double tons = 0, cubes = 0;
            for (JsonObject w : a.list("waybills")) {
                if (!inDept(w, depts) || !w.get("createTime").getAsString().startsWith(month) || w.get("status").getAsInt() == 500) continue;
                cars++;
                tons += num(w, "goodsWeight");
                cubes += num(w, "goodsWeightCube");
            }
            int days = LocalDate.now().getDayOfMonth();
            JsonObject o = new JsonObject();
            o.addProperty("goodsCar", cars);
            o.addProperty("goodsTon", round2(tons));
            o.addProperty("goodsSquare", round2(cubes));
            o.addProperty("averageGoodsCar", round2((double) cars / days));
            o.addProperty("averageGoodsTon", round2(tons / days));
            o.addProperty("averageGoodsSquare", round2(cubes / days));
            return o;
        });
        s.on("GET", B + "busi/reportforms/mobile-payAmount", r -> {
            Account a = r.account();
            Set<Long> depts = depts(a, r.q("deptId"));
            String month = r.q("date");
            JsonObject o = new JsonObject();
            o.addProperty("payAmount", sum(a, "payments", "payAmount", month, depts));
            o.addProperty("invoiceAmount", sum(a, "invoices", "invoiceAmount", month, depts));
            return o;
        });

        // freeze applications (waybill page with queryView=freeAudit)
        s.on("GET", B + "waybill/page", r -> {
            if (!"freeAudit".equals(r.q("queryView"))) return new WaybillApi(s).page(r); // other views: the waybill area's list
            int state = Integer.parseInt(r.q("freezeAuditStatus"));
            return page(filter(r.account().list("waybills"), w -> w.has("freezeAuditStatus") && w.get("freezeAuditStatus").getAsInt() == state),
                    intQ(r, "pageNo", 1), intQ(r, "pageSize", 20));
        });

        // complaints
        s.on("GET", B + "waybill/no-complaint", r -> page(filter(r.account().list("waybills"),
                w -> !bool(w, "complaintsStatus") && w.get("status").getAsInt() >= 110 && w.get("status").getAsInt() != 500),
                intQ(r, "pageNo", 1), intQ(r, "pageSize", 20)));
        s.on("GET", B + "complaints/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : r.account().list("complaints")) { // WaybillApi's complaints/save keeps the request body
                JsonObject w = waybill(r.account(), c.get("waybillId").getAsString());
                JsonObject o = new JsonObject();
                o.add("waybillId", c.get("waybillId"));
                o.add("complaintContent", c.get("complaintContent"));
                o.addProperty("waybillNumber", str(w, "number"));
                o.addProperty("beComplaintName", str(w, "driverName"));
                for (String k : new String[]{"consigneeName", "consignorName", "goodsName"}) o.addProperty(k, str(w, k));
                o.addProperty("startPoint", point(w, "consignor"));
                o.addProperty("endPoint", point(w, "consignee"));
                all.add(0, o);
            }
            return page(all, intQ(r, "pageNo", 1), intQ(r, "pageSize", 20));
        });

        // evaluations
        s.on("GET", B + "evaluate/getMessage", r -> {
            Account a = r.account();
            List<JsonObject> got = a.list("receivedEvaluations");
            int good = 0, mid = 0, bad = 0;
            for (JsonObject e : got) {
                int l = e.get("evaluateLevel").getAsInt();
                if (l == 0) good++; else if (l == 1) mid++; else bad++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", a.profile.has("nickname") ? a.profile.get("nickname").getAsString() : a.username);
            o.addProperty("evaluateCount", got.size());
            o.addProperty("goodCount", good);
            o.addProperty("centreCount", mid);
            o.addProperty("poorCount", bad);
            o.addProperty("goodRating", got.isEmpty() ? 0 : Math.round(good * 100f / got.size()));
            return o;
        });
        s.on("GET", B + "evaluate/list", r -> {
            Account a = r.account();
            int type = Integer.parseInt(r.q("type"));
            List<JsonObject> out;
            if (type == 0) out = a.list("receivedEvaluations");
            else if (type == 1) {
                out = new ArrayList<>(); // WaybillApi's evaluate/save keeps the request body
                for (JsonObject e : a.list("evaluations")) {
                    JsonObject d = evaluation(a, e.get("waybillId").getAsLong(), e.has("evaluateLevel") ? e.get("evaluateLevel").getAsInt() : null,
                            str(e, "evaluateLabel"), str(e, "evaluateMessage"));
                    d.add("id", e.get("id"));
                    out.add(d);
                }
            } else {
                out = new ArrayList<>();
                for (JsonObject w : a.list("waybills"))
                    if (!bool(w, "evaluateStatus") && w.get("status").getAsInt() >= 200 && w.get("status").getAsInt() != 500)
                        out.add(evaluation(a, w.get("id").getAsLong(), null, null, null));
            }
            Collections.reverse(out);
            return page(out, intQ(r, "pageNo", 1), intQ(r, "pageSize", 20));
        });

        // online consultation
        s.on("GET", B + "busi/tempConsult/page", r -> {
            List<JsonObject> all = r.account().list("consults");
            Collections.reverse(all);
            return page(all, intQ(r, "pageNo", 1), intQ(r, "pageSize", 20));
        });
        s.on("POST", B + "busi/tempConsult/create", r -> {
            JsonObject body = r.json();
            if (str(body, "consultContent") == null || str(body, "consultContent").isEmpty()) throw new ApiError(1003005001, "请输入咨询内容");
            JsonObject c = new JsonObject();
            c.addProperty("consultContent", str(body, "consultContent"));
            c.addProperty("consultImages", str(body, "consultImages"));
            String now = LocalDateTime.now().format(TIME);
            c.addProperty("createTime", now);
            c.addProperty("updateTime", now);
            r.account().add("consults", c);
            return String.valueOf(c.get("id").getAsLong());
        });
    }

    // ---- helpers ----
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    static List<JsonObject> filter(List<JsonObject> all, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (p.test(o)) out.add(o);
        return out;
    }

    static int intQ(Req r, String name, int def) {
        String v = r.q(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    static JsonObject waybill(Account a, String id) {
        JsonObject w = id == null ? null : a.find("waybills", Long.parseLong(id));
        if (w == null) throw new ApiError(1003001000, "运单不存在");
        return w.deepCopy();
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static boolean bool(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static double num(JsonObject o, String k) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? Double.parseDouble(o.get(k).getAsString()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static double round2(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String point(JsonObject w, String side) {
        String city = str(w, side + "City"), area = str(w, side + "Area");
        return (city == null ? "" : city) + (area == null ? "" : area);
    }

    static JsonObject evaluation(Account a, long waybillId, Integer level, String label, String message) {
        JsonObject w = waybill(a, String.valueOf(waybillId));
        JsonObject e = new JsonObject();
        e.addProperty("waybillId", waybillId);
        e.addProperty("waybillNumber", str(w, "number"));
        e.add("waybillStatus", w.get("status"));
        for (String k : new String[]{"carNumberPlate", "consigneeName", "consignorName", "driverName", "goodsName"}) e.addProperty(k, str(w, k) == null ? "" : str(w, k));
        e.addProperty("driverUserId", w.has("driverUserId") ? w.get("driverUserId").getAsInt() : 0);
        e.addProperty("shipperUserId", a.id);
        e.addProperty("startPoint", point(w, "consignor"));
        e.addProperty("endPoint", point(w, "consignee"));
        if (level != null) e.addProperty("evaluateLevel", level);
        if (label != null) e.addProperty("evaluateLabel", label);
        if (message != null) e.addProperty("evaluateMessage", message);
        return e;
    }

    static JsonArray tree(List<JsonObject> depts, long parent) {
        JsonArray out = new JsonArray();
        for (JsonObject d : depts) {
            if (d.get("parentId").getAsLong() != parent) continue;
            JsonObject n = d.deepCopy();
            n.addProperty("id", d.get("id").getAsString());
            n.addProperty("parentId", d.get("parentId").getAsString());
            n.add("children", tree(depts, d.get("id").getAsLong()));
            out.add(n);
        }
        return out;
    }

    /** The department and all below it; null for no filter. */
    static Set<Long> depts(Account a, String deptId) {
        if (deptId == null || deptId.isEmpty()) return null;
        Set<Long> out = new HashSet<>();
        out.add(Long.parseLong(deptId));
        List<JsonObject> all = a.list("depts");
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject d : all) if (out.contains(d.get("parentId").getAsLong()) && out.add(d.get("id").getAsLong())) grew = true;
        }
        return out;
    }

    static boolean inDept(JsonObject w, Set<Long> depts) {
        return depts == null || (w.has("deptId") && depts.contains(w.get("deptId").getAsLong()));
    }

    static double sum(Account a, String list, String field, String month, Set<Long> depts) {
        double total = 0;
        for (JsonObject p : a.list(list)) {
            if (month != null && !str(p, "createTime").startsWith(month)) continue;
            if (depts != null) {
                JsonObject w = p.has("waybillId") ? a.find("waybills", p.get("waybillId").getAsLong()) : null;
                if (w == null || !inDept(w, depts)) continue;
            }
            total += num(p, field);
        }
        return round2(total);
    }
}
