// Backend stand-in: waybills and the trading hall (and busi/place/get).
// Some endpoints of this area are in OrderApi. Waybills live in the account list "waybills" (made by the order area's dispatch, or by
// addWaybill for tests); change records in "waybillRevises", evaluations in "evaluations", complaints in "complaints". Pictures are kept on the
// waybill under "pictures". State changes follow the requests; the driver side is seeded through addChangeRecord.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class WaybillApi {
    static final String WB = "fp-business/waybill/";
    private static final String[] PIC_TYPES = {"loading", "unloading", "receipt", "freeze"};

    final BackendServer s;

    WaybillApi(BackendServer s) { this.s = s; }

    static String now() { return LocalDateTime.now().withNano(0).toString().replace('T', ' '); }

    // ---- seeds for tests (the driver side and dispatch are not in this app) ----
    // A waybill with the fields every screen needs; `fields` (JSON text, bean field names) overrides them. Tests run in
    // Robolectric's class loader, so seeds take and give plain strings and numbers.
    public static long addWaybill(Account a, int status, String fields) {
        return addWaybill(a, status, fields == null ? null : com.google.gson.JsonParser.parseString(fields).getAsJsonObject()).get("id").getAsLong();
    }

    // A field of a stored waybill as text (null when absent).
    public static String field(Account a, long id, String name) {
        JsonObject w = a.find("waybills", id);
        return w == null || !w.has(name) || w.get(name).isJsonNull() ? null : w.get(name).isJsonPrimitive() ? w.get(name).getAsString() : w.get(name).toString();
    }

    static JsonObject addWaybill(Account a, int status, JsonObject fields) {
        JsonObject w = new JsonObject();
        long n = BackendServer.IDS.incrementAndGet();
        w.addProperty("number", "YD" + n);
        w.addProperty("status", status);
        w.addProperty("driverId", 7001);
        w.addProperty("driverUserId", 7101);
        w.addProperty("driverName", "王师傅");
        w.addProperty("driverMobile", "13900000001");
        w.addProperty("carNumberPlate", "京A12345");
        w.addProperty("carPlateColor", 1);
        w.addProperty("evaluateStatus", false);
        w.addProperty("goodsName", "钢材");
        w.addProperty("consignorName", "发货人甲");
        w.addProperty("consignorCity", "北京市");
        w.addProperty("consignorArea", "朝阳区");
        w.addProperty("consignorAddress", "朝阳路1号");
        w.addProperty("consignorLat", 39.92);
        w.addProperty("consignorLon", 116.46);
        w.addProperty("consigneeName", "收货人乙");
        w.addProperty("consigneeCity", "天津市");
        w.addProperty("consigneeArea", "和平区");
        w.addProperty("consigneeAddress", "和平路2号");
        w.addProperty("consigneeLat", 39.12);
        w.addProperty("consigneeLon", 117.2);
        w.addProperty("freight", 1000.0);
        w.addProperty("paidFreight", 0.0);
        w.addProperty("serviceRate", 0.05);
        w.addProperty("pricingMethod", 0);
        w.addProperty("computeType", 0);
        w.addProperty("needCarNum", 1);
        w.addProperty("orderGoodsWeight", 30.0);
        w.addProperty("createTime", now());
        w.addProperty("dispatchTime", now());
        w.addProperty("orderReceivedTime", "2024-01-01 08:00:00");
        if (fields != null) for (String k : fields.keySet()) w.add(k, fields.get(k));
        if (!w.has("serviceCharge")) costs(w);
        return a.add("waybills", w);
    }

    // The platform fee (the freight grossed up by the rate, as PayApi and the app's dialogs count it) and total of a
    // waybill: set when a waybill is made and by the cost sync.
    static void costs(JsonObject w) {
        double service = PayApi.fee(w, num(w, "freight"));
        w.addProperty("serviceCharge", service);
        w.addProperty("invoiceFreight", num(w, "freight") + service);
    }

    // A change request as the driver's app would send it (applicantMark 2, pending).
    public static JsonObject addChangeRecord(Account a, long waybillId, int type, String reason, Double newFreight) {
        JsonObject w = a.find("waybills", waybillId);
        JsonObject r = new JsonObject();
        r.addProperty("applicantMark", 2);
        r.addProperty("type", type);
        r.addProperty("reason", reason);
        r.addProperty("status", 0);
        r.addProperty("waybillId", waybillId);
        r.addProperty("waybillNumber", w.get("number").getAsString());
        r.addProperty("createTime", now());
        if (newFreight != null) {
            r.addProperty("newFreight", newFreight);
            r.add("originFreight", w.get("freight"));
        }
        return a.add("waybillRevises", r);
    }

    // The same for tests in Robolectric's class loader (gson types differ there): gives the record's id.
    public static long addRequest(Account a, long waybillId, int type, String reason, Double newFreight) {
        return addChangeRecord(a, waybillId, type, reason, newFreight).get("id").getAsLong();
    }

    // A field of a stored change record as text (null when absent).
    public static String recordField(Account a, long id, String name) {
        JsonObject r = a.find("waybillRevises", id);
        return r == null || !r.has(name) || r.get(name).isJsonNull() ? null : r.get(name).getAsString();
    }

    void install() {
        s.on("POST", "fp-infra/infra/file/upload", r -> {
            BackendServer.Part p = r.multipart().get("file");
            if (p == null) throw new ApiError(400, "未上传文件");
            String url = s.saveFile(p.filename, p.contentType, p.data);
            JsonObject o = new JsonObject();
            o.addProperty("downloadUrl", url);
            o.addProperty("url", url);
            o.addProperty("ossUrl", url);
            return o;
        });
        s.on("GET", "fp-business/busi/place/get", r -> {
            JsonObject o = new JsonObject();
            JsonElement flag = r.account().get("ysFlag");
            o.addProperty("ysFlag", flag != null && flag.getAsBoolean());
            return o;
        });
        s.on("GET", WB + "page", this::page);
        s.on("GET", WB + "{id}", r -> {
            JsonObject w = waybill(r, r.vars.get("id")).deepCopy();
            // Last position time of the waybill's truck, as the positioning service reports it (OrderApi's "trucks").
            for (JsonObject t : r.account().list("trucks"))
                if (str(w, "carNumberPlate").equals(str(t, "number")) && !str(t, "positionTimeShow").isEmpty()) w.add("bdsPositionTime", t.get("positionTimeShow"));
            return w;
        });
        s.on("POST", WB + "cargoConfirm", r -> {
            JsonObject w = waybill(r, r.str("id"));
            int st = w.get("status").getAsInt();
            if (st != 97 && st != 105) throw new ApiError(1003, "运单不在待确认状态");
            w.addProperty("status", r.json().get("status").getAsBoolean() ? 95 : 500);
            return true;
        });
        s.on("GET", WB + "{id}/checkLoading", r -> {
            JsonObject w = waybill(r, r.vars.get("id"));
            boolean driverBusy = false;
            String trunkBusy = null;
            for (JsonObject o : r.account().list("waybills")) {
                if (o.get("id").getAsLong() == w.get("id").getAsLong() || o.get("status").getAsInt() != 120) continue;
                if (o.get("driverId").equals(w.get("driverId"))) driverBusy = true;
                if (o.has("carNumberPlate") && o.get("carNumberPlate").equals(w.get("carNumberPlate"))) trunkBusy = o.get("carNumberPlate").getAsString();
            }
            JsonObject res = new JsonObject();
            res.addProperty("driverTransportStatus", driverBusy);
            if (trunkBusy != null) res.addProperty("trunkTransportStatus", trunkBusy);
            return res;
        });
        s.on("PUT", WB + "{id}/loading", r -> {
            JsonObject w = waybill(r, r.vars.get("id"));
            requireStatus(w, 110);
            JsonObject b = r.json();
            w.addProperty("status", 120);
            w.add("loadingNetWeight", b.get("loadingNetWeight"));
            w.add("loadingTime", b.get("loadingTime"));
            pictures(w).add("loading", urls(b.getAsJsonArray("loadingImg")));
            return true;
        });
        s.on("PUT", WB + "{id}/arrived-V2", r -> {
            JsonObject w = waybill(r, r.vars.get("id"));
            requireStatus(w, 120);
            JsonObject b = r.json();
            w.addProperty("status", 130);
            w.add("unloadingNetWeight", b.get("unloadingNetWeight"));
            w.add("arriveTime", b.get("arrivedDate"));
            pictures(w).add("unloading", urls(b.getAsJsonArray("unLoadingImg")));
            pictures(w).add("receipt", urls(b.getAsJsonArray("receiptImg")));
            pictures(w).addProperty("receiptUpTime", now());
            return true;
        });
        s.on("GET", "fp-business/waybill-img/{id}/all", r -> {
            JsonObject p = pictures(waybill(r, r.vars.get("id"))).deepCopy();
            return p;
        });
        s.on("POST", "fp-business/waybill-img/V2", r -> {
            JsonObject b = r.json();
            JsonObject w = waybill(r, b.get("waybillId").getAsString());
            for (JsonElement e : b.getAsJsonArray("imgBase")) {
                JsonObject base = e.getAsJsonObject();
                int type = base.get("type").getAsInt();
                if (type < 0 || type >= PIC_TYPES.length) throw new ApiError(400, "图片类型错误");
                JsonArray list = new JsonArray();
                if (base.has("imgUrl")) for (JsonElement u : base.getAsJsonArray("imgUrl")) if (!u.getAsString().isEmpty()) list.add(u);
                pictures(w).add(PIC_TYPES[type], urls(list));
                if (type == 2) pictures(w).addProperty("receiptUpTime", now());
            }
            return true;
        });
        s.on("GET", "fp-business/waybill-revise/{waybillId}/all", r -> {
            long id = Long.parseLong(r.vars.get("waybillId"));
            JsonArray out = new JsonArray();
            for (JsonObject o : r.account().list("waybillRevises")) if (o.get("waybillId").getAsLong() == id) out.add(o);
            return out;
        });
        s.on("POST", "fp-business/waybill-revise/create-V2", r -> {
            JsonObject b = r.json();
            JsonObject w = waybill(r, b.get("waybillId").getAsString());
            if (!b.has("reason") || b.get("reason").getAsString().isEmpty()) throw new ApiError(400, "请填写原因");
            b.remove("id");
            b.addProperty("createTime", now());
            if (!b.has("status") || b.get("status").isJsonNull()) b.addProperty("status", 0);
            if (b.has("attached") && b.getAsJsonObject("attached").has("newFreight")) {
                b.add("newFreight", b.getAsJsonObject("attached").get("newFreight"));
                b.add("originFreight", w.get("freight"));
            }
            JsonObject rec = r.account().add("waybillRevises", b);
            if (b.get("status").getAsInt() == 1) apply(w, rec);
            return rec.get("id").getAsInt();
        });
        s.on("PUT", "fp-business/waybill-revise/update-V2", r -> {
            JsonObject b = r.json();
            Account a = r.account();
            int status = b.get("status").getAsInt();
            long id = b.get("id").getAsLong();
            JsonObject rec = a.find("waybillRevises", id);
            if (rec == null) throw new ApiError(404, "变更记录不存在");
            if (rec.get("status").getAsInt() != 0) throw new ApiError(1004, "该申请已处理");
            rec.addProperty("status", status);
            if (status == 2) rec.add("rejectReason", b.get("rejectReason"));
            if (b.has("continueOrder")) rec.add("continueOrder", b.get("continueOrder"));
            if (status == 1) apply(a.find("waybills", rec.get("waybillId").getAsLong()), rec);
            return true;
        });
        s.on("POST", WB + "applyFreeze", r -> {
            JsonObject b = r.json();
            JsonObject w = waybill(r, b.get("id").getAsString());
            int st = w.get("status").getAsInt();
            if (st < 130 || st > 229) throw new ApiError(1005, "当前状态不能冻结");
            // No reviewer in the stand-in: the freeze passes its audit at once.
            w.add("freezeDays", b.get("freezeDays"));
            w.add("freezeReason", b.get("freezeReason"));
            w.add("freezeRemark", b.get("freezeRemark"));
            w.add("freezeType", b.get("freezeType"));
            w.addProperty("freezeAuditStatus", 2);
            w.addProperty("freezeStatus", 1);
            w.addProperty("freezeAuditTime", now());
            w.addProperty("unfreezeTime", LocalDateTime.now().withNano(0).plusDays(b.get("freezeDays").getAsInt()).toString().replace('T', ' '));
            return true;
        });
        s.on("POST", WB + "unFreeze", r -> {
            JsonObject b = r.json();
            for (JsonElement e : b.getAsJsonArray("ids")) {
                JsonObject w = waybill(r, e.getAsString());
                if (!w.has("freezeStatus") || w.get("freezeStatus").getAsInt() != 1) throw new ApiError(1006, "运单未冻结");
                w.addProperty("freezeStatus", 2);
                w.add("unfreezeReason", b.get("reason"));
            }
            return true;
        });
        s.on("POST", "fp-business/pay/resubmitForReview-V2", r -> {
            JsonObject w = waybill(r, r.q("waybillId"));
            requireStatus(w, 220);
            w.addProperty("status", 200);
            w.remove("reason");
            return true;
        });
        s.on("POST", WB + "manualSyncCost", r -> {
            for (JsonElement e : r.jsonAny().getAsJsonArray()) {
                JsonObject w = waybill(r, e.getAsString());
                costs(w);
                w.addProperty("isShowSync", false);
            }
            return true;
        });
        s.on("GET", "fp-infra/infra/location/waybill-track/{waybillId}", r -> {
            JsonObject w = waybill(r, r.vars.get("waybillId"));
            JsonArray out = new JsonArray();
            int st = w.get("status").getAsInt();
            if (st >= 120) out.add(track(w, "1", "consignor", str(w, "loadingTime")));
            if (st >= 120 && w.has("positions")) out.addAll(w.getAsJsonArray("positions")); // track block
            if (st >= 130) out.add(track(w, "2", "consignee", str(w, "arriveTime")));
            return out;
        });
        s.on("GET", "fp-business/busi_contract/{id}/url", r -> {
            String flow = r.vars.get("id");
            for (JsonObject w : r.account().list("waybills"))
                if (flow.equals(str(w, "cargoOwnerFlowId")))
                    return s.saveFile("contract-" + flow + ".pdf", "application/pdf", pdf("Contract " + flow + " waybill " + str(w, "number")));
            throw new ApiError(404, "合同不存在");
        });
        s.on("GET", "fp-business/waybill-invoice/getInvoiceImg", r -> {
            JsonObject w = waybill(r, r.q("waybillId"));
            return w.has("invoiceImgs") ? w.get("invoiceImgs") : new JsonArray();
        });
        s.on("POST", "fp-business/evaluate/save", r -> {
            JsonObject b = r.json();
            JsonObject w = waybill(r, b.get("waybillId").getAsString());
            if (w.get("evaluateStatus").getAsBoolean()) throw new ApiError(1007, "该运单已评价");
            b.addProperty("createTime", now());
            r.account().add("evaluations", b);
            w.addProperty("evaluateStatus", true);
            return "评价成功";
        });
        s.on("GET", "fp-business/evaluate/get", r -> {
            JsonObject e = null;
            for (JsonObject o : r.account().list("evaluations"))
                if (String.valueOf(o.get("id")).equals(r.q("evaluateId")) || String.valueOf(o.get("waybillId")).equals(r.q("waybillId"))) e = o;
            if (e == null) throw new ApiError(404, "评价不存在");
            JsonObject w = waybill(r, e.get("waybillId").getAsString());
            JsonObject d = new JsonObject();
            for (String k : new String[]{"carNumberPlate", "consigneeName", "consignorName", "driverName", "driverUserId", "goodsName"}) d.add(k, w.get(k));
            d.addProperty("startPoint", str(w, "consignorCity") + str(w, "consignorArea"));
            d.addProperty("endPoint", str(w, "consigneeCity") + str(w, "consigneeArea"));
            for (String k : new String[]{"evaluateLabel", "evaluateLevel", "evaluateMessage", "waybillId"}) d.add(k, e.get(k));
            d.add("waybillNumber", w.get("number"));
            d.add("waybillStatus", w.get("status"));
            return d;
        });
        s.on("POST", "fp-business/complaints/save", r -> {
            JsonObject b = r.json();
            JsonObject w = waybill(r, b.get("waybillId").getAsString());
            if (str(b, "complaintContent").isEmpty()) throw new ApiError(400, "投诉内容不能为空");
            b.addProperty("createTime", now());
            b.addProperty("status", 0);
            r.account().add("complaints", b);
            w.addProperty("complaintsStatus", true);
            return "投诉成功";
        });
        s.on("GET", "fp-business/complaints/get", r -> {
            for (JsonObject c : r.account().list("complaints"))
                if (String.valueOf(c.get("waybillId")).equals(r.q("waybillId"))) {
                    JsonObject d = new JsonObject();
                    d.add("complaintContent", c.get("complaintContent"));
                    d.add("complaintLabel", c.get("complaintLabel"));
                    d.add("status", c.get("status"));
                    JsonObject step = new JsonObject();
                    step.addProperty("complaintResult", "平台已收到您的投诉，会尽快处理！");
                    step.add("createTime", c.get("createTime"));
                    step.addProperty("status", 0);
                    JsonArray steps = new JsonArray();
                    steps.add(step);
                    d.add("complaintsResultRespVO", steps);
                    return d;
                }
            throw new ApiError(404, "投诉不存在");
        });
        // ---- delete a waybill no driver has taken; mark true hands the car back to the order for re-dispatch ----
        s.on("DELETE", WB + "{id}/{mark}", r -> {
            Account a = r.account();
            JsonObject w = waybill(r, r.vars.get("id"));
            requireStatus(w, 95);
            a.remove("waybills", w.get("id").getAsLong());
            if (Boolean.parseBoolean(r.vars.get("mark")) && w.has("orderId")) {
                JsonObject o = a.find("orders", w.get("orderId").getAsLong());
                if (o != null) {
                    int left = 0;
                    for (JsonObject x : a.list("waybills")) if (x.has("orderId") && x.get("orderId").equals(w.get("orderId"))) left++;
                    o.addProperty("haveCarNum", left);
                }
            }
            return true;
        });
        // Trading hall: goods sources are this account's published orders, capacity its drivers.
        s.on("GET", "fp-business/order/orderMessage", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : r.account().list("orders"))
                out.add(str(o, "consignorCity") + "→" + str(o, "consigneeCity") + " " + str(o, "goodsName") + " 新发布货源");
            return out;
        });
        s.on("GET", "fp-business/order/tradingTheHall", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : r.account().list("orders")) {
                JsonObject g = new JsonObject();
                for (String k : new String[]{"id", "anytimeLoad", "consigneeArea", "consigneeCity", "consignorArea", "consignorCity",
                        "createTime", "expectedLoadingEndTime", "expectedLoadingStartTime", "goodsName", "goodsType", "goodsWeight", "goodsWeightType", "haveCarNum",
                        "needCarLength", "needCarModel", "needCarNum", "pricingMethod", "status", "unitPrice"})
                    if (o.has(k)) g.add(k, o.get(k));
                g.addProperty("startArea", str(o, "consignorCity") + str(o, "consignorArea"));
                g.addProperty("endArea", str(o, "consigneeCity") + str(o, "consigneeArea"));
                g.addProperty("isMy", 1);
                out.add(g);
            }
            return out;
        });
        s.on("GET", "fp-business/order/transportTheHall", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : r.account().list("drivers")) {
                JsonObject t = new JsonObject();
                t.addProperty("driverName", str(d, "name").isEmpty() ? str(d, "driverName") : str(d, "name"));
                t.addProperty("driverMobile", str(d, "mobile").isEmpty() ? str(d, "driverMobile") : str(d, "mobile"));
                for (String k : new String[]{"boardLength", "model", "score", "startArea", "endArea"}) if (d.has(k)) t.add(k, d.get(k));
                out.add(t);
            }
            return out;
        });

        // ---- track and progress: road distance between two points, ~1.25 x the straight line, at 60 km/h ----
        s.on("POST", "fp-business/order/distance", r -> {
            JsonObject b = r.json();
            double lat1 = Math.toRadians(num(b, "consignorLat")), lat2 = Math.toRadians(num(b, "consigneeLat"));
            double dLat = lat2 - lat1, dLon = Math.toRadians(num(b, "consigneeLon") - num(b, "consignorLon"));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            double km = Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 1.25 * 10) / 10.0;
            int minutes = (int) Math.round(km);
            JsonObject o = new JsonObject();
            o.addProperty("distance", km);
            o.addProperty("estimatedArriveTime", minutes);
            o.addProperty("showEstimatedArriveTime", (minutes / 60) + "小时" + (minutes % 60) + "分钟");
            return o;
        });
    }

    // A position the truck's positioning (Beidou) reported for a waybill in transport; the track lists it after the
    // loading point.
    public static void addPosition(Account a, long waybillId, double lat, double lng, String time) {
        JsonObject w = a.find("waybills", waybillId);
        if (!w.has("positions")) w.add("positions", new JsonArray());
        JsonArray ps = w.getAsJsonArray("positions");
        JsonObject t = new JsonObject();
        t.addProperty("id", waybillId + "-p" + (ps.size() + 1));
        t.addProperty("type", "3");
        t.addProperty("lat", lat);
        t.addProperty("lng", lng);
        t.addProperty("time", time);
        t.addProperty("source", 2);
        ps.add(t);
    }

    Object page(Req r) { // also MineInfoApi's waybill/page for views other than freeAudit
        int pageNo = Integer.parseInt(r.q("pageNo")), size = Integer.parseInt(r.q("pageSize"));
        String view = r.q("queryView"), status = r.q("status"), content = r.q("content");
        List<JsonObject> all = r.account().list("waybills"), hit = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) { // newest first
            JsonObject w = all.get(i);
            int st = w.get("status").getAsInt();
            if ("waitConfirmed".equals(view) && st != 97 && st != 105) continue;
            // the 待支付 list (210) also holds the waybills paid in part (235), which still owe
            if (status != null && !status.isEmpty() && st != Integer.parseInt(status) && !(st == 235 && "210".equals(status))) continue;
            if (content != null && !content.isEmpty() && !(str(w, "number") + str(w, "driverName") + str(w, "carNumberPlate") + str(w, "goodsName")).contains(content)) continue;
            hit.add(w);
        }
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(hit.size(), pageNo * size); i++) list.add(hit.get(i));
        out.add("list", list);
        out.addProperty("total", hit.size());
        return out;
    }

    // Agreed request: a freight change sets the new freight, a close request closes the waybill.
    private static void apply(JsonObject w, JsonObject rec) {
        if (w == null) return;
        int type = rec.get("type").getAsInt();
        if (type == 0 && rec.has("newFreight")) w.add("freight", rec.get("newFreight"));
        if (type == 1) w.addProperty("status", 500);
    }

    private static JsonObject waybill(Req r, String id) {
        JsonObject w = id == null ? null : r.account().find("waybills", Long.parseLong(id));
        if (w == null) throw new ApiError(404, "运单不存在");
        return w;
    }

    private static void requireStatus(JsonObject w, int status) {
        if (w.get("status").getAsInt() != status) throw new ApiError(1002, "运单状态已变更，请刷新后重试");
    }

    private static JsonObject pictures(JsonObject w) {
        if (!w.has("pictures")) w.add("pictures", new JsonObject());
        return w.getAsJsonObject("pictures");
    }

    private static JsonArray urls(JsonArray in) {
        JsonArray out = new JsonArray();
        if (in != null) for (JsonElement e : in) {
            JsonObject o = new JsonObject();
            o.add("imgUrl", e);
            out.add(o);
        }
        return out;
    }

    private static JsonObject track(JsonObject w, String type, String side, String time) {
        JsonObject t = new JsonObject();
        t.addProperty("id", w.get("id").getAsString() + "-" + type);
        t.addProperty("type", type);
        t.add("lat", w.get(side + "Lat"));
        t.add("lng", w.get(side + "Lon"));
        t.addProperty("address", str(w, side + "City") + str(w, side + "Area") + str(w, side + "Address"));
        t.addProperty("time", time == null || time.isEmpty() ? now() : time);
        t.addProperty("source", 1);
        return t;
    }

    private static double num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; }
    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    // A one-page PDF with the given line of text.
    static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 50 750 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offs = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offs[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
