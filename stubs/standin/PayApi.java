// Backend stand-in: freight payment, payment details, abnormal waybills, invoice applications and the wallet.
// There is no payment SDK: the platform pays from the
// enterprise's platform account, so the wallet (value "wallet": balance, smartAccount, account, bankName, payPassword,
// payLimited) is debited here after the pay password and the balance are checked. Waybills are the account list
// "waybills" (listed by WaybillApi); payments -> list "payments" {waybillId, payAmount, paymentStatus, createTime},
// invoice applications -> list "invoices" {waybillId, invoiceAmount, address, remark, status, createTime} (one per
// waybill), statement lines -> list "walletFlows", mail addresses -> list "invoiceAddresses"; the invoice settings (value
// "entInvoice") are served by MineInfoApi.
// Platform fee of a freight x: round2(x / (1 - serviceRate)) - x; a part p of the due d costs fee(d) - fee(d - p)
// (the rule SegmentedPayDialog computes with).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class PayApi {
    static final String B = "fp-business/";
    static final String SYS = "fp-system/admin-api/";
    public static final int PAY_LIMIT = 10020290;

    final BackendServer s;

    PayApi(BackendServer s) { this.s = s; }

    // ---- seeds for tests ----
    // The platform account: balance and the 6-digit pay password (the app sets it in its settings).
    public static JsonObject setWallet(Account a, double balance, String payPassword) {
        JsonObject w = wallet(a);
        w.addProperty("balance", balance);
        w.addProperty("payPassword", payPassword);
        a.put("wallet", w);
        return w;
    }

    // The platform has barred the enterprise from paying (confirm/againPay answer PAY_LIMIT).
    public static void setPayLimited(Account a, boolean limited) {
        JsonObject w = wallet(a);
        w.addProperty("payLimited", limited);
        a.put("wallet", w);
    }

    // A bank transfer into the platform account (credit line in the statement).
    public static void recharge(Account a, double amount, String time) {
        JsonObject w = wallet(a);
        w.addProperty("balance", round(w.get("balance").getAsDouble() + amount));
        a.put("wallet", w);
        flow(a, "C", amount, "充值", time);
    }

    // A waybill as dispatch leaves it, with the given bean fields (status, freight, serviceRate...).
    public static JsonObject addWaybill(Account a, JsonObject fields) {
        JsonObject w = new JsonObject();
        w.addProperty("payButton", true);
        if (fields != null) for (String k : fields.keySet()) w.add(k, fields.get(k));
        return WaybillApi.addWaybill(a, 210, w);
    }

    // A payment the bank returned as failed: the money came back, the waybill waits for a new payment (240).
    public static JsonObject addFailedPayment(Account a, long waybillId) {
        JsonObject w = a.find("waybills", waybillId);
        w.addProperty("status", 240);
        w.addProperty("payButton", true);
        JsonObject p = payment(w, pending(w), fee(w, pending(w)), appreciation(w), 2);
        return a.add("payments", p);
    }

    public static void addInvoiceAddress(Account a, String province, String city, String area, String address) {
        JsonObject o = new JsonObject();
        o.addProperty("provinceName", province);
        o.addProperty("cityName", city);
        o.addProperty("areaName", area);
        o.addProperty("address", address);
        a.add("invoiceAddresses", o);
    }

    void install() {
        s.on("POST", SYS + "system/user/profile/getBalance", r -> {
            JsonObject w = wallet(r.account());
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(w.get("balance").getAsDouble()));
            o.add("smartAccount", w.get("smartAccount"));
            o.add("account", w.get("account"));
            o.add("bankName", w.get("bankName"));
            return o;
        });
        s.on("POST", B + "record/queryCargoTransferRecord", r -> {
            JsonObject b = r.json();
            String from = str(b, "startTime"), to = str(b, "endTime");
            List<JsonObject> hit = new ArrayList<>();
            List<JsonObject> all = r.account().list("walletFlows");
            for (int i = all.size() - 1; i >= 0; i--) { // newest first
                String t = str(all.get(i), "tranTime");
                if (!from.isEmpty() && t.compareTo(from) < 0 || !to.isEmpty() && t.compareTo(to) > 0) continue;
                all.get(i).remove("id");
                hit.add(all.get(i));
            }
            return page(hit, b.get("pageNo").getAsInt(), b.get("pageSize").getAsInt());
        });
        s.on("POST", B + "pay/queryPayList", r -> payInfo(r.account(), waybills(r, r.json().get("ids"), 210, 235, 240)));
        s.on("POST", B + "pay/queryAgainPay", r -> payInfo(r.account(), waybills(r, r.json().get("ids"), 240)));
        s.on("POST", B + "pay/confirmPay", r -> pay(r, 210, 235, 240));
        s.on("POST", B + "pay/againPay", r -> pay(r, 240));
        s.on("GET", B + "pay/repeal/{id}", r -> {
            JsonObject w = waybills(r, one(r.vars.get("id")), 210).get(0);
            if (num(w, "paidFreight") > 0) throw new ApiError(1002030002, "运单已部分支付，不能撤销");
            w.addProperty("status", 130); // back to arrived: the payment application is withdrawn
            w.addProperty("payButton", false);
            return true;
        });
        s.on("GET", B + "waybill/paymentPage", r -> {
            Account a = r.account();
            List<JsonObject> rows = new ArrayList<>(), pays = a.list("payments");
            for (int i = pays.size() - 1; i >= 0; i--) {
                JsonObject p = pays.get(i), w = a.find("waybills", p.get("waybillId").getAsLong());
                if (w == null) continue;
                JsonObject row = w.deepCopy();
                row.add("payAmount", p.get("payAmount"));
                row.add("paymentStatus", p.get("paymentStatus"));
                rows.add(row);
            }
            return page(rows, Integer.parseInt(r.q("pageNo")), Integer.parseInt(r.q("pageSize")));
        });
        s.on("GET", B + "waybill-abnormal/page", r -> {
            int type = Integer.parseInt(r.q("abnormalType"));
            String content = r.q("content") == null ? "" : r.q("content");
            List<JsonObject> all = r.account().list("waybills"), hit = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject w = all.get(i);
                if (abnormalType(w) != type) continue;
                if (!content.isEmpty() && !(str(w, "number") + str(w, "driverName") + str(w, "carNumberPlate")).contains(content)) continue;
                w.addProperty("abnormalType", type);
                if (type == 1) w.addProperty("abnormalReason", "运单已超过" + STALL_DAYS + "天未更新状态");
                hit.add(w);
            }
            return page(hit, Integer.parseInt(r.q("pageNo")), Integer.parseInt(r.q("pageSize")));
        });
        s.on("GET", SYS + "busi/ent-invoice-address/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : r.account().list("invoiceAddresses")) out.add(o);
            return out;
        });
        s.on("GET", B + "waybill-invoice/getMessage", r -> {
            JsonArray ids = new JsonArray();
            for (String kv : String.valueOf(r.ex.getRequestURI().getRawQuery()).split("&"))
                if (kv.startsWith("waybillId=")) ids.add(Long.parseLong(kv.substring(10)));
            return invoiceInfo(r.account(), waybills(r, ids, 250, 320));
        });
        s.on("POST", B + "waybill-invoice/save", r -> {
            JsonObject b = r.json();
            if (str(b, "address").isEmpty()) throw new ApiError(1002040001, "请选择邮寄地址");
            List<JsonObject> ws = waybills(r, b.get("waybillIds"), 250, 320);
            for (JsonObject w : ws) {
                JsonObject inv = new JsonObject(), amounts = invoiceInfo(r.account(), List.of(w));
                inv.add("waybillId", w.get("id"));
                inv.add("invoiceAmount", amounts.get("invoiceAmount"));
                inv.add("address", b.get("address"));
                inv.add("remark", b.get("remark"));
                inv.addProperty("status", 300);
                inv.addProperty("createTime", now());
                r.account().add("invoices", inv);
                w.addProperty("status", 300);
                w.addProperty("revokedButton", true);
                w.remove("reason");
            }
            return true;
        });
        s.on("PUT", B + "waybill-invoice/undo", r -> {
            Account a = r.account();
            JsonObject w = waybills(r, one(str(r.json(), "waybillId")), 300).get(0);
            w.addProperty("status", 250);
            w.addProperty("revokedButton", false);
            for (JsonObject inv : a.list("invoices"))
                if (inv.get("waybillId").getAsLong() == w.get("id").getAsLong() && inv.get("status").getAsInt() == 300)
                    a.remove("invoices", inv.get("id").getAsLong());
            return true;
        });
    }

    // ---- payment ----
    private Object pay(Req r, int... statuses) {
        Account a = r.account();
        JsonObject b = r.json(), wallet = wallet(a);
        List<JsonObject> ws = waybills(r, b.get("ids"), statuses);
        if (!wallet.has("payPassword") || wallet.get("payPassword").isJsonNull())
            throw new ApiError(1002020301, "请先设置支付密码");
        if (!wallet.get("payPassword").getAsString().equals(str(b, "password")))
            throw new ApiError(1002020302, "支付密码错误，请重新输入");
        if (wallet.has("payLimited") && wallet.get("payLimited").getAsBoolean())
            throw new ApiError(PAY_LIMIT, "您的企业已被平台限制支付，请联系平台客服");
        double part = b.has("payFreight") && !b.get("payFreight").isJsonNull() ? parse(b.get("payFreight").getAsString()) : 0;
        if (part > 0 && ws.size() > 1) throw new ApiError(1002020303, "分段支付只能选择一个运单");
        double total = 0;
        double[][] parts = new double[ws.size()][];
        for (int i = 0; i < ws.size(); i++) {
            JsonObject w = ws.get(i);
            double due = pending(w), freight = part > 0 ? part : due;
            if (freight > due + 0.001) throw new ApiError(1002020304, "支付金额大于运费金额，请重新输入");
            double fee = round(fee(w, due) - fee(w, due - freight)), app = num(w, "paidFreight") > 0 ? 0 : appreciation(w);
            parts[i] = new double[]{freight, fee, app};
            total += freight + fee + app;
        }
        double balance = wallet.get("balance").getAsDouble();
        if (balance + 0.001 < round(total)) throw new ApiError(1002020305, "账户余额不足，请充值后再支付");
        wallet.addProperty("balance", round(balance - total));
        a.put("wallet", wallet);
        for (int i = 0; i < ws.size(); i++) {
            JsonObject w = ws.get(i);
            double freight = parts[i][0], fee = parts[i][1], app = parts[i][2];
            w.addProperty("paidFreight", round(num(w, "paidFreight") + freight));
            w.addProperty("paidServiceCharge", round(num(w, "paidServiceCharge") + fee + app));
            boolean full = pending(w) < 0.005;
            w.addProperty("status", full ? 250 : 235);
            w.addProperty("payButton", !full);
            w.addProperty("paymentStatus", full ? 1 : 0);
            w.addProperty("payAmount", round(num(w, "payAmount") + freight + fee + app));
            JsonObject failed = null; // a re-payment settles the failed payment record
            for (JsonObject p : a.list("payments"))
                if (p.get("waybillId").getAsLong() == w.get("id").getAsLong() && p.get("paymentStatus").getAsInt() == 2) failed = p;
            if (failed != null) a.remove("payments", failed.get("id").getAsLong());
            a.add("payments", payment(w, freight, fee, app, 1));
            flow(a, "D", round(freight + fee + app), "运费支付 " + str(w, "number"), now());
        }
        return true;
    }

    private static JsonObject payInfo(Account a, List<JsonObject> ws) {
        JsonObject wallet = wallet(a);
        double freight = 0, paid = 0, fee = 0, app = 0;
        for (JsonObject w : ws) {
            freight += num(w, "freight");
            paid += num(w, "paidFreight");
            fee += fee(w, pending(w));
            if (num(w, "paidFreight") == 0) app += appreciation(w);
        }
        double pending = freight - paid, total = round(pending + fee + app), balance = wallet.get("balance").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("freightCount", round(freight));
        o.addProperty("payFreight", round(paid));
        o.addProperty("paidFreight", round(paid));
        o.addProperty("pendingFreight", round(pending));
        o.addProperty("openingServiceCharge", round(fee));
        o.addProperty("serviceChargeCount", round(fee));
        o.addProperty("appreciationServiceChargeCount", round(app));
        o.addProperty("payMoneyCount", total);
        o.addProperty("balance", balance);
        o.addProperty("balanceIfSatisfy", balance + 0.001 >= total);
        o.add("payAccount", wallet.get("smartAccount"));
        o.addProperty("surplusCount", ws.size());
        return o;
    }

    private static JsonObject payment(JsonObject w, double freight, double fee, double app, int status) {
        JsonObject p = new JsonObject();
        p.add("waybillId", w.get("id"));
        p.add("waybillNumber", w.get("number"));
        p.addProperty("payFreight", round(freight));
        p.addProperty("payService", round(fee + app));
        p.addProperty("payAmount", round(freight + fee + app));
        p.addProperty("paymentStatus", status); // 0 paying, 1 paid, 2 failed
        p.addProperty("createTime", now());
        return p;
    }

    // ---- invoice ----
    private static JsonObject invoiceInfo(Account a, List<JsonObject> ws) {
        JsonObject set = a.get("entInvoice") == null ? new JsonObject() : a.get("entInvoice").getAsJsonObject();
        JsonObject ent = a.get("enterprise") == null ? new JsonObject() : a.get("enterprise").getAsJsonObject();
        double freight = 0, app = 0, platform = 0;
        for (JsonObject w : ws) {
            freight += num(w, "paidFreight");
            double fees = num(w, "paidServiceCharge"), ap = num(w, "paidFreight") > 0 ? appreciation(w) : 0;
            app += ap;
            platform += fees - ap;
        }
        JsonObject first = ws.get(0), o = new JsonObject();
        o.addProperty("actualAmount", round(freight));
        o.addProperty("appreciationAmount", round(app));
        o.addProperty("platformAmount", round(platform));
        o.addProperty("invoiceAmount", round(freight + app + platform));
        o.add("bankAccount", set.get("account"));
        o.add("bankName", set.get("bank"));
        o.add("bankSubbranch", set.get("bankSubbranch"));
        o.add("entElephone", set.get("phone"));
        o.add("entAdderss", ent.get("adderss"));
        o.add("ticketRecipient", ent.get("enterpriseName"));
        o.add("uniformCreditCode", ent.get("socialCreditCode"));
        o.addProperty("carNumberPlate", str(first, "carNumberPlate"));
        o.addProperty("carType", str(first, "carModel"));
        o.addProperty("consignorAddress", str(first, "consignorCity") + str(first, "consignorArea") + str(first, "consignorAddress"));
        o.addProperty("consigneeAddress", str(first, "consigneeCity") + str(first, "consigneeArea") + str(first, "consigneeAddress"));
        o.addProperty("goodsName", str(first, "goodsName"));
        return o;
    }

    // ---- abnormal waybills ----
    static final int STALL_DAYS = 7;

    // 0 overdue unpaid, 1 stalled (no change for STALL_DAYS before payment), 2 frozen payment; -1 none.
    private static int abnormalType(JsonObject w) {
        int st = w.get("status").getAsInt();
        boolean unpaid = st == 210 || st == 235 || st == 240;
        if (num(w, "freezeStatus") == 3 && (unpaid || st == 130)) return 2;
        if (unpaid && num(w, "overduePaymentDay") > 0) return 0;
        String since = str(w, "updateTime").isEmpty() ? str(w, "dispatchTime") : str(w, "updateTime");
        if ((st == 100 || st == 110 || st == 120 || st == 130 || st == 220) && !since.isEmpty()
                && since.compareTo(now(-STALL_DAYS)) < 0) return 1;
        return -1;
    }

    // ---- helpers ----
    private static List<JsonObject> waybills(Req r, JsonElement ids, int... statuses) {
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(1002020300, "请选择运单");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject w = r.account().find("waybills", e.getAsLong());
            if (w == null) throw new ApiError(404, "运单不存在");
            boolean ok = false;
            for (int st : statuses) ok |= w.get("status").getAsInt() == st;
            if (!ok) throw new ApiError(1002, "运单" + str(w, "number") + "状态已变更，请刷新后重试");
            out.add(w);
        }
        return out;
    }

    private static JsonArray one(String id) {
        JsonArray a = new JsonArray();
        a.add(Long.parseLong(id));
        return a;
    }

    private static JsonObject wallet(Account a) {
        JsonElement e = a.get("wallet");
        if (e != null) return e.getAsJsonObject();
        JsonObject w = new JsonObject();
        w.addProperty("balance", 0.0);
        w.addProperty("smartAccount", "9558" + String.format("%012d", a.id));
        w.addProperty("account", a.mobile + "的平台账户");
        w.addProperty("bankName", "平台监管银行");
        a.put("wallet", w);
        return w;
    }

    private static void flow(Account a, String dc, double amount, String remark, String time) {
        JsonObject f = new JsonObject();
        f.addProperty("bizFlowNo", "LS" + BackendServer.IDS.incrementAndGet());
        f.addProperty("dcFlag", dc);
        f.addProperty("tranAmount", money(amount));
        f.addProperty("remark", remark);
        f.addProperty("tranTime", time);
        a.add("walletFlows", f);
    }

    private static JsonObject page(List<JsonObject> hit, int pageNo, int size) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(hit.size(), pageNo * size); i++) list.add(hit.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", hit.size());
        return out;
    }

    static double pending(JsonObject w) { return round(num(w, "freight") - num(w, "paidFreight")); }

    static double fee(JsonObject w, double freight) {
        double rate = num(w, "serviceRate");
        return round(round(freight / (1 - rate)) - freight);
    }

    static double appreciation(JsonObject w) {
        return w.has("appreciationService") && w.get("appreciationService").getAsBoolean() ? num(w, "appreciationServiceCharge") : 0;
    }

    static double round(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static double parse(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { throw new ApiError(400, "金额格式不正确"); }
    }

    static String now() { return now(0); }

    static String now(int days) { return LocalDateTime.now().plusDays(days).withNano(0).toString().replace('T', ' '); }

    private static double num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
}
