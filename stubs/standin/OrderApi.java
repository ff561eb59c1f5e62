// Backend stand-in: cargo orders (publish, list, detail, close), the pre-publish checks and the framework contract,
// dispatch (drivers/trucks, limits, qualification, online status, carriers -> waybills), an order's waybills,
// e-order conversion and the batch-conversion task.
// State lives in the account store: orders -> list "orders",
// waybills -> list "waybills" (waybill bean field names, plus orderId), drivers -> "drivers", trucks -> "trucks",
// enterprise -> value "enterprise", framework contract -> value "contract", per-driver payment limits -> value "payLimit".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class OrderApi {
    static final String B = "fp-business/", SYS = "fp-system/admin-api/system/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // Per-km freight ceiling by truck board length (metres), as the platform configures it.
    static final double[][] KM_MAX = {{4.2, 4.5}, {6.8, 6.5}, {9.6, 8.0}, {13.0, 10.0}, {13.75, 10.5}, {17.5, 12.0}};
    // A batch conversion task: it converts the next of its orders each time its progress is asked, until all are
    // done or it is killed.
    static final class Task { final Account account; final List<Integer> ids; final JsonObject form; volatile int done; volatile boolean killed; Task(Account a, List<Integer> ids, JsonObject form) { account = a; this.ids = ids; this.form = form; } }

    final BackendServer s;
    final Map<String, Task> tasks = new ConcurrentHashMap<>();
    final Map<Integer, JsonObject> transferResults = new ConcurrentHashMap<>();

    OrderApi(BackendServer s) { this.s = s; }

    void install() {
        // ---- order form ----
        s.on("POST", B + "order/save", r -> {
            Account a = r.account();
            JsonObject body = r.json();
            JsonObject old = body.has("id") && !body.get("id").isJsonNull() ? a.find("orders", body.get("id").getAsLong()) : null;
            if (old != null) {
                if (old.get("status").getAsInt() != 40) throw new ApiError(1003001001, "订单当前状态不可修改");
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (!List.of("id", "number", "status", "qrCode", "createTime").contains(e.getKey())) old.add(e.getKey(), e.getValue());
                pricing(old);
                return true;
            }
            body.remove("id");
            newOrder(a, body, 40);
            return true;
        });
        s.on("GET", B + "order/page", r -> {
            List<JsonObject> all = r.account().list("orders");
            String content = nz(r.q("content")), status = r.q("status");
            List<JsonObject> hit = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i);
                if (status != null && !status.isEmpty() && o.get("status").getAsInt() != Integer.parseInt(status)) continue;
                if (r.q("isExSync") != null && bool(o, "isExSync") != Boolean.parseBoolean(r.q("isExSync"))) continue;
                if (r.q("convert") != null && bool(o, "convert") != Boolean.parseBoolean(r.q("convert"))) continue;
                if (r.q("multipleAddressesMark") != null && bool(o, "multipleAddressesMark") != Boolean.parseBoolean(r.q("multipleAddressesMark"))) continue;
                if (!content.isEmpty() && !matches(o, content, "number", "outsideNumber", "consignorName", "consigneeName", "goodsName", "consignorCity", "consigneeCity")) continue;
                hit.add(o);
            }
            return page(hit, r);
        });
        s.on("GET", B + "order/transport", r -> transport(r.account(), nz(r.q("content"))));
        s.on("GET", B + "order/freight-user", r -> {
            JsonObject res = new JsonObject();
            res.add("consignor", contacts(r.account(), "consignor"));
            res.add("consignee", contacts(r.account(), "consignee"));
            return res;
        });
        s.on("GET", B + "order/checkOrderNotice", r -> {
            JsonArray phones = new JsonArray();
            List<JsonObject> orders = r.account().list("orders");
            for (int i = orders.size() - 1; i >= 0 && phones.isEmpty(); i--)
                if (orders.get(i).has("noticeMobile") && orders.get(i).get("noticeMobile").isJsonArray()) phones = orders.get(i).getAsJsonArray("noticeMobile");
            JsonObject o = new JsonObject();
            o.addProperty("isExistsMobile", !phones.isEmpty());
            o.add("noticeMobile", phones);
            return o;
        });
        s.on("GET", B + "order/getSystemDate", r -> LocalDateTime.now().format(TIME));
        s.on("GET", B + "order/getTransferSuccessCount", r -> { Task t = task(r); step(t); return t.done; });
        s.on("GET", B + "order/killTransferTask", r -> { task(r).killed = true; return true; });
        s.on("POST", B + "order/v2/distance", r -> {
            JsonObject b = r.json();
            List<double[]> pts = new ArrayList<>();
            pts.add(new double[]{num(b, "consignorLat"), num(b, "consignorLon")});
            if (b.has("wayPoints") && b.get("wayPoints").isJsonArray())
                for (JsonElement w : b.getAsJsonArray("wayPoints")) pts.add(new double[]{num(w.getAsJsonObject(), "lat"), num(w.getAsJsonObject(), "lon")});
            pts.add(new double[]{num(b, "consigneeLat"), num(b, "consigneeLon")});
            double km = 0;
            for (int i = 1; i < pts.size(); i++) km += km(pts.get(i - 1), pts.get(i));
            km = Math.round(km * 1.25 * 10) / 10.0; // road distance ~ 1.25 x straight line
            int minutes = (int) Math.round(km / 60.0 * 60);
            JsonObject o = new JsonObject();
            o.addProperty("distance", km);
            o.addProperty("estimatedArriveTime", minutes);
            o.addProperty("showEstimatedArriveTime", (minutes / 60) + "小时" + (minutes % 60) + "分钟");
            return o;
        });
        s.on("GET", SYS + "extra-service/check", r -> {
            JsonElement e = r.account().get("extraServices");
            if (e == null || !e.isJsonArray()) return false;
            for (JsonElement x : e.getAsJsonArray()) if (x.getAsString().equals(r.q("code"))) return true;
            return false;
        });
        // ---- my orders and an order's detail ----
        s.on("DELETE", B + "order/{id}/close", r -> {
            JsonObject o = order(r);
            if (o.get("status").getAsInt() == 500) throw new ApiError(1003001002, "订单已关闭");
            o.addProperty("status", 500);
            return true;
        });
        // ---- an order's transport waybills ----
        s.on("GET", B + "order/{id}/waybill-sum", r -> {
            double freight = 0, load = 0, unload = 0, fee = 0, invoice = 0;
            List<JsonObject> ws = waybills(r.account(), order(r));
            for (JsonObject w : ws) {
                freight += num(w, "freight"); load += num(w, "loadingNetWeight"); unload += num(w, "unloadingNetWeight");
                fee += num(w, "serviceCharge"); invoice += num(w, "invoiceFreight");
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", ws.size());
            o.addProperty("freight", round2(freight));
            o.addProperty("loadingNetWeight", round2(load));
            o.addProperty("unLoadingNetWeight", round2(unload));
            o.addProperty("tonLoss", round2(Math.max(0, load - unload)));
            o.addProperty("serviceCharge", round2(fee));
            o.addProperty("invoiceFreight", round2(invoice));
            return o;
        });
        s.on("GET", B + "order/{id}/waybill", r -> {
            List<JsonObject> ws = waybills(r.account(), order(r));
            java.util.Collections.reverse(ws);
            return page(ws, r);
        });
        s.on("POST", B + "order/withdrawWaybillBatch", r -> {
            Account a = r.account();
            List<JsonObject> hit = new ArrayList<>();
            for (JsonElement e : r.jsonAny().getAsJsonArray()) {
                JsonObject w = a.find("waybills", e.getAsLong());
                if (w == null) throw new ApiError(1003002001, "运单不存在");
                if (w.get("status").getAsInt() >= 110) throw new ApiError(1003002002, "运单" + w.get("number").getAsString() + "已装货，不能撤回");
                hit.add(w);
            }
            for (JsonObject w : hit) w.addProperty("status", 500);
            return true;
        });
        s.on("GET", B + "order/{id}", r -> order(r).deepCopy());
        // ---- dispatch ----
        s.on("GET", B + "trunkLimitation/list", r -> {
            JsonArray arr = new JsonArray();
            int id = 1;
            for (double[] l : KM_MAX) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id++);
                o.addProperty("boardLength", l[0]);
                o.addProperty("kmMax", l[1]);
                o.addProperty("deleted", false);
                arr.add(o);
            }
            return arr;
        });
        s.on("POST", B + "pay/receiveLimitation", r -> {
            JsonObject b = r.json();
            double quote = num(b, "quotePrice");
            JsonObject res = new JsonObject();
            res.addProperty("monthDriverBoo", overLimit(r.account(), b.get("driverUserId"), "driverUserId", "month", quote));
            res.addProperty("yearDriverBoo", overLimit(r.account(), b.get("driverUserId"), "driverUserId", "year", quote));
            res.addProperty("monthCarCaptainBoo", overLimit(r.account(), b.get("carCaptainUserId"), "carCaptainUserId", "month", quote));
            res.addProperty("yearCarCaptainBoo", overLimit(r.account(), b.get("carCaptainUserId"), "carCaptainUserId", "year", quote));
            return res;
        });
        s.on("GET", B + "waybill-abnormal/checkOverPay", r -> {
            // Over-pay risk: a waybill whose payment is overdue and still unpaid.
            for (JsonObject w : r.account().list("waybills"))
                if (num(w, "overduePaymentDay") > 0 && num(w, "paymentStatus") != 2 && num(w, "status") != 500) return true;
            return false;
        });
        s.on("GET", B + "driver/checkQualification", r -> {
            JsonObject d = driverByUser(r.account(), Integer.parseInt(r.q("userId")));
            return d != null && !nz(str(d, "qualificationLicenseUrl")).isEmpty();
        });
        s.on("POST", "fp-infra/infra/location/checkVehicleExistV2", r -> {
            JsonObject b = r.json();
            String number = str(b, "number") != null ? str(b, "number") : str(b, "carNumberPlate");
            JsonObject truck = null;
            for (JsonObject t : r.account().list("trucks")) if (number != null && number.equals(str(t, "number"))) truck = t;
            if (truck == null) throw new ApiError(1004001001, "车辆未入网");
            JsonObject o = new JsonObject();
            boolean online = truck.has("online") && truck.get("online").getAsBoolean();
            o.addProperty("status", online ? 1 : 0);
            o.addProperty("lastTime", nz(str(truck, "positionTimeShow")));
            o.addProperty("vno", number);
            o.addProperty("isOnline", online);
            return o;
        });
        s.on("POST", B + "order/{id}/carrier", r -> {
            Account a = r.account();
            JsonObject o = order(r);
            if (o.get("status").getAsInt() != 40) throw new ApiError(1003001003, "订单不在发布中，不能派车");
            JsonArray carriers = r.jsonAny().getAsJsonArray();
            if (carriers.isEmpty()) throw new ApiError(1003001004, "未选择车辆");
            for (JsonElement e : carriers) {
                JsonObject c = e.getAsJsonObject();
                JsonObject w = new JsonObject();
                for (String k : List.of("consignorAddress", "consignorArea", "consignorCity", "consignorProvince", "consignorTown", "consignorZoningCode",
                        "consignorLat", "consignorLon", "consignorMobile", "consignorName", "consignorFixedPhone", "consigneeAddress", "consigneeArea",
                        "consigneeCity", "consigneeProvince", "consigneeTown", "consigneeZoningCode", "consigneeLat", "consigneeLon", "consigneeMobile",
                        "consigneeName", "consigneeFixedPhone", "goodsName", "goodsType", "goodsQuantity", "goodsValue", "unitPrice", "pricingMethod",
                        "freightCalculationMode", "computeType", "paymentCycle", "anytimeLoad", "expectedLoadingStartTime", "expectedLoadingEndTime",
                        "needCarNum", "originNumber", "isPush", "appreciationService"))
                    if (o.has(k)) w.add(k, o.get(k));
                // each car carries its share of the order, as the form counts it
                double cars = Math.max(1, num(o, "needCarNum"));
                if (o.has("goodsWeight")) w.addProperty("goodsWeight", String.valueOf(round2(num(o, "goodsWeight") / cars)));
                if (o.has("goodsWeightCube")) w.addProperty("goodsWeightCube", String.valueOf(round2(num(o, "goodsWeightCube") / cars)));
                if (o.has("goodsWeight")) w.addProperty("orderGoodsWeight", num(o, "goodsWeight"));
                for (String k : List.of("carId", "carNumberPlate", "carPlateColor", "carType", "driverId", "driverMobile", "driverName", "driverUserId",
                        "trailerCarId", "trailerCarNumberPlate", "carCaptainId", "carCaptainMobile", "carCaptainName", "carCaptainUserId"))
                    if (c.has(k) && !c.get(k).isJsonNull()) w.add(k, c.get(k));
                JsonObject truck = c.has("carId") && !c.get("carId").isJsonNull() ? a.find("trucks", c.get("carId").getAsLong()) : null;
                if (truck != null && truck.has("boardLength")) w.addProperty("carBoardLength", num(truck, "boardLength"));
                double goods = num(o, num(o, "computeType") == 1 ? "goodsWeightCube" : "goodsWeight");
                w.addProperty("freight", o.has("oneTrunkPrice") ? round2(num(o, "oneTrunkPrice")) : round2(round2(num(o, "unitPrice") * (goods > 0 ? goods : 1)) / cars));
                JsonObject ent = a.get("enterprise") != null ? a.get("enterprise").getAsJsonObject() : null;
                if (ent != null && ent.has("entSettings")) w.add("serviceRate", ent.getAsJsonObject("entSettings").get("serviceRate"));
                WaybillApi.costs(w);
                w.addProperty("orderId", o.get("id").getAsInt());
                w.addProperty("status", 100);
                w.addProperty("type", 0);
                w.addProperty("paymentStatus", 0);
                w.addProperty("paidFreight", 0.0);
                w.addProperty("paidServiceCharge", 0.0);
                w.addProperty("evaluateStatus", false);
                w.addProperty("complaintsStatus", false);
                w.addProperty("isExSync", false);
                w.addProperty("isShowSync", false);
                String now = LocalDateTime.now().format(TIME);
                w.addProperty("createTime", now);
                w.addProperty("dispatchTime", now);
                a.add("waybills", w);
                w.addProperty("number", "YD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + w.get("id").getAsInt());
            }
            o.addProperty("haveCarNum", waybills(a, o).size());
            return true;
        });
        // ---- pre-publish checks and the framework contract ----
        s.on("GET", B + "waybill/build/validate", r -> {
            Account a = r.account();
            JsonElement ent = a.get("enterprise");
            boolean entAuth = ent != null && ent.isJsonObject() && num(ent.getAsJsonObject(), "authStatus") == 4;
            boolean expired = entAuth && ent.getAsJsonObject().has("businessLicenseValidDate")
                    && ent.getAsJsonObject().get("businessLicenseValidDate").getAsString().compareTo(LocalDate.now().toString()) < 0;
            boolean identity = a.get("identityAuth") != null && a.get("identityAuth").getAsBoolean();
            int overdue = 0;
            for (JsonObject w : a.list("waybills"))
                if (num(w, "overduePaymentDay") > 0 && num(w, "paymentStatus") != 2 && num(w, "status") != 500) overdue++;
            int contract = (int) num(contract(a), "contractSign");
            JsonObject o = new JsonObject();
            o.addProperty("entAuth", entAuth);
            o.addProperty("entLicenseExpired", expired);
            o.addProperty("identityAuth", identity);
            o.addProperty("overdueUnsettledWaybill", overdue > 0);
            o.addProperty("overdueUnsettledWaybillNum", String.valueOf(overdue));
            o.addProperty("contractStatus", contract);
            o.addProperty("buildWaybill", entAuth && !expired && identity && overdue == 0 && contract == 1);
            return o;
        });
        s.on("POST", SYS + "enterprise/carGoSignContractBefore", r -> contract(r.account()));
        s.on("GET", SYS + "enterprise/carGoAutoSignContract", r -> {
            JsonObject c = contract(r.account());
            if (!str(c, "contractId").equals(r.q("contractId"))) throw new ApiError(1002020001, "合同不存在");
            if (!c.get("autoSign").getAsBoolean()) throw new ApiError(1002020002, "未授权自动签署");
            sign(r.account(), c);
            return true;
        });
        s.on("GET", SYS + "enterprise/carGoManualSignContract", r -> {
            JsonObject c = contract(r.account());
            if (!str(c, "contractId").equals(r.q("contractId"))) throw new ApiError(1002020001, "合同不存在");
            // The signing page: opening it signs the contract (see contract/sign below).
            return s.baseUrl() + "contract/sign/" + c.get("contractId").getAsString() + "?token=" + r.token;
        });
        s.open("GET", "contract/sign/{contractId}", r -> {
            BackendServer.Session session = s.sessions.get(String.valueOf(r.q("token")));
            if (session == null) throw new ApiError(401, "账号未登录");
            JsonObject c = contract(session.account);
            if (!str(c, "contractId").equals(r.vars.get("contractId"))) throw new ApiError(1002020001, "合同不存在");
            sign(session.account, c);
            return "签署完成";
        });
        s.on("PUT", SYS + "enterprise/update/autoSign", r -> {
            JsonObject c = contract(r.account());
            c.addProperty("autoSign", true);
            r.account().put("contract", c);
            return s.baseUrl() + "h5/autoSignAuth?contractId=" + c.get("contractId").getAsString();
        });
        // ---- e-orders ----
        s.on("POST", B + "ex-platform/order/orderTypeEdit", r -> {
            int type = Integer.parseInt(r.q("type"));
            List<JsonObject> hit = new ArrayList<>();
            for (JsonElement e : r.jsonAny().getAsJsonArray()) hit.add(exOrder(r.account(), e.getAsLong()));
            for (JsonObject o : hit) o.addProperty("type", type);
            return true;
        });
        s.on("POST", B + "ex-platform/order/convert-order", r -> {
            JsonObject body = r.json();
            JsonObject o = exOrder(r.account(), body.get("id").getAsLong());
            convert(o, body);
            return true;
        });
        s.on("POST", B + "order/batchTransferOrder", r -> {
            Account a = r.account();
            JsonObject body = r.json();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("orderIds")) { exOrder(a, e.getAsLong()); ids.add(e.getAsInt()); }
            if (ids.isEmpty()) throw new ApiError(1003003001, "请选择订单");
            String id = UUID.randomUUID().toString().replace("-", "");
            tasks.put(id, new Task(a, ids, body));
            return id;
        });
        s.on("POST", B + "order/getBatchTransferResult", r -> {
            JsonArray arr = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray("orderIds")) {
                JsonObject res = transferResults.get(e.getAsInt());
                if (res == null) {
                    res = new JsonObject();
                    res.addProperty("orderId", e.getAsInt());
                    res.addProperty("result", false);
                    res.addProperty("message", "转单已停止");
                }
                arr.add(res);
            }
            return arr;
        });
    }

    // ---- seed and inspection methods for tests (plain Java values: the tests' Gson is another class) ----
    // Adds an item (bean field names) to a list of the account store; returns its id.
    public static long add(Account a, String list, Map<String, ?> fields) {
        return a.add(list, BackendServer.GSON.toJsonTree(fields).getAsJsonObject()).get("id").getAsLong();
    }
    // An item of a list as a map (numbers as Double), or null.
    @SuppressWarnings("unchecked")
    public static Map<String, Object> find(Account a, String list, long id) {
        JsonObject o = a.find(list, id);
        return o == null ? null : BackendServer.GSON.fromJson(o, Map.class);
    }
    public static int count(Account a, String list) { return a.list(list).size(); }
    public static long lastId(Account a, String list) { List<JsonObject> l = a.list(list); return l.isEmpty() ? -1 : l.get(l.size() - 1).get("id").getAsLong(); }

    JsonObject newOrder(Account a, JsonObject body, int status) {
        body.addProperty("status", status);
        body.addProperty("haveCarNum", 0);
        pricing(body);
        body.addProperty("createTime", LocalDateTime.now().format(TIME));
        a.add("orders", body);
        int id = body.get("id").getAsInt();
        body.addProperty("number", "DD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
        body.addProperty("qrCode", s.saveFile("order-" + id + ".png", "image/png", qr(body.get("number").getAsString())));
        return body;
    }

    // ---- helpers ----
    // Route distance (km) from the two ends, and the per-km price of one truck's freight.
    private static void pricing(JsonObject o) {
        if (!o.has("consignorLat") || !o.has("consigneeLat") || o.get("consignorLat").isJsonNull() || o.get("consigneeLat").isJsonNull()) return;
        double d = Math.round(km(new double[]{num(o, "consignorLat"), num(o, "consignorLon")}, new double[]{num(o, "consigneeLat"), num(o, "consigneeLon")}) * 1.25 * 10) / 10.0;
        o.addProperty("distance", d);
        if (d > 0 && num(o, "oneTrunkPrice") > 0) o.addProperty("kmPrice", round2(num(o, "oneTrunkPrice") / d));
    }

    private void convert(JsonObject o, JsonObject form) {
        for (Map.Entry<String, JsonElement> e : form.entrySet())
            if (!List.of("id", "number", "status", "qrCode", "createTime", "orderIds", "isExSync", "outsideNumber").contains(e.getKey()) && !e.getValue().isJsonNull())
                o.add(e.getKey(), e.getValue());
        o.addProperty("status", 40);
        o.addProperty("convert", true);
    }

    private JsonObject exOrder(Account a, long id) {
        JsonObject o = a.find("orders", id);
        if (o == null) throw new ApiError(1003001000, "订单不存在");
        if (!bool(o, "isExSync") || num(o, "status") != 31) throw new ApiError(1003003002, "订单" + o.get("number").getAsString() + "不是待转单的e享订单");
        return o;
    }

    private synchronized void step(Task t) {
        if (t.killed || t.done >= t.ids.size()) return;
        int oid = t.ids.get(t.done);
        JsonObject o = t.account.find("orders", oid);
        JsonObject res = new JsonObject();
        res.addProperty("orderId", oid);
        synchronized (t.account) {
            if (o == null || num(o, "status") != 31) {
                res.addProperty("result", false);
                res.addProperty("message", "订单状态已变更");
            } else {
                convert(o, t.form);
                res.addProperty("result", true);
                res.addProperty("platformWaybillNumber", o.get("number").getAsString());
                res.addProperty("message", "转单成功");
            }
        }
        transferResults.put(oid, res);
        t.done++;
    }

    private Task task(Req r) {
        Task t = tasks.get(String.valueOf(r.q("taskId")));
        if (t == null || t.account != r.account()) throw new ApiError(1003003003, "转单任务不存在");
        return t;
    }

    private JsonObject order(Req r) {
        JsonObject o;
        try { o = r.account().find("orders", Long.parseLong(r.vars.get("id"))); } catch (NumberFormatException e) { o = null; }
        if (o == null) throw new ApiError(1003001000, "订单不存在");
        return o;
    }

    private static List<JsonObject> waybills(Account a, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : a.list("waybills")) if (w.has("orderId") && w.get("orderId").getAsInt() == order.get("id").getAsInt()) out.add(w);
        return out;
    }

    private JsonObject contract(Account a) {
        JsonElement e = a.get("contract");
        JsonObject c;
        if (e == null || !e.isJsonObject()) {
            c = new JsonObject();
            c.addProperty("id", a.id);
            c.addProperty("contractId", "HT" + a.id);
            c.addProperty("contractSign", 0);
            c.addProperty("autoSign", false);
            a.put("contract", c);
        } else c = e.getAsJsonObject().deepCopy();
        c.addProperty("contractViewUrl", s.baseUrl() + "h5/contract?contractId=" + c.get("contractId").getAsString());
        return c;
    }

    private static void sign(Account a, JsonObject c) {
        c.addProperty("contractSign", 1);
        a.put("contract", c);
    }

    // Drivers with their trucks (a truck belongs to the driver of its driverId), filtered by name/mobile/plate.
    private static JsonArray transport(Account a, String content) {
        JsonArray out = new JsonArray();
        List<JsonObject> trucks = a.list("trucks");
        for (JsonObject d : a.list("drivers")) {
            JsonArray ts = new JsonArray();
            boolean plateHit = false;
            for (JsonObject t : trucks) {
                if (!t.has("driverId") || t.get("driverId").getAsInt() != d.get("id").getAsInt()) continue;
                JsonObject ti = new JsonObject();
                ti.addProperty("trunkId", t.get("id").getAsInt());
                for (String k : List.of("number", "color", "boardLength", "type", "model", "status", "defaultTrunk", "tractor")) if (t.has(k)) ti.add(k, t.get(k));
                JsonArray trailers = new JsonArray();
                if (t.has("trailerGetRespVOList"))
                    for (JsonElement x : t.getAsJsonArray("trailerGetRespVOList")) {
                        JsonObject tr = x.getAsJsonObject(), tl = new JsonObject();
                        tl.addProperty("trailerId", tr.get("id").getAsInt());
                        for (String k : List.of("number", "boardLength", "model", "status", "defaultTrailer")) if (tr.has(k)) tl.add(k, tr.get(k));
                        trailers.add(tl);
                    }
                ti.add("trailerList", trailers);
                ts.add(ti);
                plateHit |= nz(str(t, "number")).contains(content);
            }
            if (!content.isEmpty() && !plateHit && !matches(d, content, "name", "mobile")) continue;
            JsonObject di = new JsonObject();
            for (String k : List.of("id", "userId", "name", "mobile", "authStatus", "status", "captainId", "captainUserId", "captainName", "captainMobile",
                    "captainIsSelected", "captainUserName", "captainIsLease"))
                if (d.has(k)) di.add(k, d.get(k));
            if (!di.has("userId")) di.addProperty("userId", d.get("id").getAsInt());
            di.add("capacityTrunks", ts);
            out.add(di);
        }
        return out;
    }

    private static JsonObject driverByUser(Account a, int userId) {
        for (JsonObject d : a.list("drivers"))
            if ((d.has("userId") ? d.get("userId").getAsInt() : d.get("id").getAsInt()) == userId) return d;
        return null;
    }

    // Limit value "payLimit": {"<userId>": {"month": amount, "year": amount}}; freight of this period's waybills + quote.
    private static boolean overLimit(Account a, JsonElement user, String field, String period, double quote) {
        if (user == null || user.isJsonNull()) return false;
        JsonElement limits = a.get("payLimit");
        if (limits == null || !limits.getAsJsonObject().has(user.getAsString())) return false;
        JsonObject l = limits.getAsJsonObject().getAsJsonObject(user.getAsString());
        if (!l.has(period)) return false;
        String prefix = LocalDate.now().toString().substring(0, period.equals("month") ? 7 : 4);
        double sum = quote;
        for (JsonObject w : a.list("waybills"))
            if (w.has(field) && w.get(field).getAsString().equals(user.getAsString()) && nz(str(w, "createTime")).startsWith(prefix) && num(w, "status") != 500)
                sum += num(w, "freight");
        return sum > l.get(period).getAsDouble();
    }

    private static JsonArray contacts(Account a, String side) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject o : a.list("orders")) {
            if (!o.has(side + "Name") || !o.has(side + "Address")) continue;
            JsonObject c = new JsonObject();
            for (String k : List.of("Address", "Area", "City", "FixedPhone", "Lat", "Lon", "Mobile", "Name", "Province", "Town", "ZoningCode"))
                c.add(Character.toLowerCase(k.charAt(0)) + k.substring(1), o.has(side + k) ? o.get(side + k) : null);
            seen.put(str(c, "name") + "|" + str(c, "mobile") + "|" + str(c, "address"), c);
        }
        JsonArray arr = new JsonArray();
        seen.values().forEach(arr::add);
        return arr;
    }

    private static JsonObject page(List<JsonObject> all, Req r) {
        int no = Math.max(1, Integer.parseInt(r.q("pageNo") == null ? "1" : r.q("pageNo")));
        int size = Math.max(1, Integer.parseInt(r.q("pageSize") == null ? "20" : r.q("pageSize")));
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    private static boolean matches(JsonObject o, String content, String... fields) {
        for (String f : fields) if (nz(str(o, f)).contains(content)) return true;
        return false;
    }

    private static byte[] qr(String text) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(21 * 8, 21 * 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int h = text.hashCode();
            for (int y = 0; y < 21; y++)
                for (int x = 0; x < 21; x++) {
                    boolean finder = (x < 7 && y < 7) || (x > 13 && y < 7) || (x < 7 && y > 13);
                    boolean dark = finder ? (Math.max(Math.abs(x % 14 - 3), Math.abs(y % 14 - 3)) != 2) : ((h >> ((x * 21 + y) % 31)) & 1) == 1;
                    for (int dy = 0; dy < 8; dy++) for (int dx = 0; dx < 8; dx++) img.setRGB(x * 8 + dx, y * 8 + dy, dark ? 0 : 0xFFFFFF);
                }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) { throw new RuntimeException(e); }
    }

    private static double km(double[] p, double[] q) {
        double r = 6371, dLat = Math.toRadians(q[0] - p[0]), dLon = Math.toRadians(q[1] - p[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p[0])) * Math.cos(Math.toRadians(q[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }
    static String nz(String s) { return s == null ? "" : s; }
    static String str(JsonObject o, String f) { JsonElement e = o.get(f); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double num(JsonObject o, String f) { JsonElement e = o.get(f); return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble(); }
    static boolean bool(JsonObject o, String f) { JsonElement e = o.get(f); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
}
