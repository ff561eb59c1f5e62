// Backend stand-in: the Me tab's own data, enterprise and personal authentication, OCR, drivers, trucks and trailers.
// State lives in the account store:
// enterprise -> value "enterprise" (EnterpriseInfo fields), real-name identity -> value "identity" (UserIdentityBean
// fields plus authStatus: 0 submitted, 1 verified; driverStatus 2 / captainFlag 1 when the account is also a verified
// driver / a fleet captain), drivers -> list "drivers" (DriverInfo fields, id = driver id,
// plus name/mobile/userId copied from identity), trucks -> list "trucks" (TrunkDetailInfo fields; trailerGetRespVOList
// kept in step), trailers -> list "trailers" (TrailerDetailInfo fields plus trunkId, defaultTrailer). Drivers exist
// platform-wide (a driver created by one account can be associated by another): they are kept here by id.
// OCR is done by the real backend; nothing here recognises images, so every OCR endpoint answers with empty fields.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MineApi {
    static final String SYS = "fp-system/admin-api/system/";
    static final String B = "fp-business/";
    static final String TRUNK = B + "busi/trunk/";
    private static final Map<BackendServer, MineApi> INSTANCES = new WeakHashMap<>();

    final BackendServer s;
    /** Platform drivers by id (DriverInfo fields, without the per-enterprise association fields). */
    final Map<Integer, JsonObject> platformDrivers = new ConcurrentHashMap<>();
    /** Tractor types (dict values of the truck type) answered true by checkTrunkType. */
    final List<String> tractorTypes = new ArrayList<>(List.of("Q11", "Q12", "Q21", "Q22"));

    MineApi(BackendServer s) {
        this.s = s;
        synchronized (INSTANCES) { INSTANCES.put(s, this); }
    }

    public static MineApi of(BackendServer s) { synchronized (INSTANCES) { return INSTANCES.get(s); } }

    /** A driver registered on the platform by someone else: name, mobile, ID number. */
    public JsonObject addPlatformDriver(String name, String mobile, String idCard) {
        JsonObject identity = new JsonObject();
        identity.addProperty("name", name);
        identity.addProperty("mobile", mobile);
        identity.addProperty("idCard", idCard);
        JsonObject d = new JsonObject();
        d.add("identity", identity);
        d.addProperty("status", 2);
        return newPlatformDriver(d);
    }

    /** A platform driver already associated with this account: returns the account's entry. */
    public JsonObject addDriver(Account a, String name, String mobile, String idCard) {
        JsonObject d = addPlatformDriver(name, mobile, idCard);
        associate(a, d);
        return a.find("drivers", d.get("id").getAsLong());
    }

    /** A truck of this account, driven by the given driver (TrunkDetailInfo fields); status 2 = approved. */
    public JsonObject addTruck(Account a, String number, Integer driverId) {
        JsonObject t = new JsonObject();
        t.addProperty("number", number);
        t.addProperty("type", "H01");
        t.addProperty("model", 1);
        t.addProperty("boardLength", 9.6);
        t.addProperty("color", 2);
        if (driverId != null) t.addProperty("driverId", driverId);
        JsonObject created = createTrunk(a, t);
        created.addProperty("status", 2);
        created.addProperty("checkStatus", 1);
        return created;
    }

    /** A trailer of this account's truck (TrailerDetailInfo fields); the first one is the truck's default trailer. */
    public JsonObject addTrailer(Account a, int trunkId, String number, int model, double boardLength) {
        truck(a, trunkId);
        JsonObject tr = new JsonObject();
        tr.addProperty("number", number);
        tr.addProperty("model", model);
        tr.addProperty("boardLength", boardLength);
        addTrailer(a, trunkId, tr, trailersOf(a, trunkId).isEmpty());
        syncTrailers(a, trunkId);
        return tr;
    }

    void install() {
        // ---- Me overview ----
        s.on("GET", B + "identity/personal", r -> {
            Account a = r.account();
            JsonObject o = new JsonObject();
            JsonObject id = obj(a.get("identity"));
            if (id != null) {
                o.add("name", id.get("name"));
                o.add("authStatus", id.get("authStatus"));
                // the account's standing as a driver (2 = verified) and as a fleet captain (1), kept with its identity
                o.add("driverStatus", id.get("driverStatus"));
                o.add("captainFlag", id.get("captainFlag"));
            }
            JsonObject unread = new JsonObject();
            boolean waybillMsg = false, otherMsg = false;
            for (JsonObject m : a.list("messages")) {
                if (m.has("read") && m.get("read").getAsBoolean()) continue;
                if (num(m, "messageType") == 1) waybillMsg = true; else otherMsg = true;
            }
            unread.addProperty("waybillMessage", waybillMsg);
            unread.addProperty("otherMessage", otherMsg);
            o.add("hasUnReadMessage", unread);
            JsonObject wc = new JsonObject();
            JsonObject wallet = obj(a.get("wallet"));
            double balance = 0;
            if (wallet != null && wallet.has("balance")) balance = wallet.get("balance").getAsDouble();
            int count = 0, complete = 0;
            for (JsonObject w : a.list("waybills")) {
                count++;
                int st = (int) num(w, "status");
                if (st >= 250 && st < 500) complete++;
            }
            wc.addProperty("banlance", balance);
            wc.addProperty("waybillCount", count);
            wc.addProperty("waybillCompleteCount", complete);
            o.add("wayCountBanlanceRespVO", wc);
            return o;
        });
        s.on("GET", SYS + "enterprise/getEnterpriseByUser", r -> r.account().get("enterprise"));

        // ---- enterprise authentication ----
        s.on("POST", SYS + "enterprise/carGoCreate", r -> {
            Account a = r.account();
            if (a.get("enterprise") != null) throw new ApiError(1002029001, "企业已存在");
            JsonObject e = r.json();
            requireEnterprise(e);
            e.addProperty("id", String.valueOf(BackendServer.IDS.incrementAndGet()));
            // A new enterprise starts at authStatus 1, and nothing in this class sets it to 4, the
            // value that makes carGoUpdate refuse changes.
            e.addProperty("authStatus", 1);
            if (!e.has("entType")) e.addProperty("entType", 1);
            e.add("entSettings", HomeApi.entSettings());
            a.put("enterprise", e);
            return e.get("id").getAsString();
        });
        s.on("PUT", SYS + "enterprise/carGoUpdate", r -> {
            Account a = r.account();
            JsonObject old = obj(a.get("enterprise"));
            if (old == null) throw new ApiError(1002029002, "企业不存在");
            if (num(old, "authStatus") == 4) throw new ApiError(1002029003, "企业已认证，不能修改");
            JsonObject e = r.json();
            requireEnterprise(e);
            for (Map.Entry<String, JsonElement> f : e.entrySet()) old.add(f.getKey(), f.getValue());
            old.add("id", obj(a.get("enterprise")).get("id"));
            old.addProperty("authStatus", 1);
            a.put("enterprise", old);
            return old.get("id").getAsString();
        });

        // ---- OCR: nothing is recognised here ----
        for (String p : new String[]{"aliOcr/idCardOcr", "aliOcr/driverLicenseOcr", "aliOcr/vehicleLicenseOcr",
                "ocr/transportLicenseOcr", "ocr/qualificationOcr", "ocr/businessLicenseOcr"})
            s.on("POST", "fp-infra/infra/file/" + p, r -> {
                JsonObject b = r.json();
                if (str(b, "url").isEmpty() && str(b, "image").isEmpty()) throw new ApiError(400, "请上传图片");
                return new JsonObject();
            });

        // ---- personal real-name authentication ----
        s.on("GET", B + "identity", r -> r.account().get("identity"));
        s.on("POST", B + "identity", r -> {
            Account a = r.account();
            JsonObject b = r.json();
            String idCard = str(b, "idCard");
            if (str(b, "name").isEmpty()) throw new ApiError(1003010001, "姓名不能为空");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(1003010002, "身份证号码不正确");
            String way = str(b, "verifiedWay");
            if (!way.equals("3") && !way.equals("4")) throw new ApiError(1003010003, "请选择认证方式");
            if (way.equals("4") && !str(b, "verifiedMobile").matches("1\\d{10}")) throw new ApiError(1003010004, "手机号格式不正确");
            JsonObject old = obj(a.get("identity"));
            if (old != null && num(old, "authStatus") == 1) throw new ApiError(1003010005, "已实名认证");
            b.addProperty("id", old != null ? str(old, "id") : String.valueOf(BackendServer.IDS.incrementAndGet()));
            // A submitted identity only reaches authStatus 0 here, and none of this class's
            // endpoints move it to 1 (verified).
            b.addProperty("authStatus", 0);
            a.put("identity", b);
            return b.get("id").getAsString();
        });

        // ---- drivers ----
        s.on("GET", B + "driver/page", r -> {
            Account a = r.account();
            String text = nz(r.q("textContent"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject d : a.list("drivers"))
                if (text.isEmpty() || driverMatches(d, text)) hits.add(present(a, d));
            return page(hits, r);
        });
        s.on("DELETE", B + "ent-driver", r -> {
            Account a = r.account();
            for (String id : nz(r.q("ids")).split(",")) {
                JsonObject d = null;
                for (JsonObject x : a.list("drivers")) if (str(x, "associationId").equals(id.trim())) d = x;
                if (d == null) throw new ApiError(1003020001, "关联关系不存在");
                a.remove("drivers", d.get("id").getAsLong());
            }
            return true;
        });
        s.on("GET", B + "driver/list", r -> {
            Account a = r.account();
            String content = nz(r.q("content")).trim();
            JsonArray out = new JsonArray();
            if (content.isEmpty()) return out;
            for (JsonObject d : platformDrivers.values()) {
                if (!driverMatches(d, content)) continue;
                JsonObject o = d.deepCopy();
                o.addProperty("association", a.find("drivers", d.get("id").getAsLong()) != null);
                out.add(o);
            }
            return out;
        });
        s.on("POST", B + "ent-driver", r -> {
            Account a = r.account();
            int driverId = r.json().get("driverId").getAsInt();
            JsonObject d = platformDrivers.get(driverId);
            if (d == null) throw new ApiError(1003020002, "司机不存在");
            if (a.find("drivers", driverId) != null) throw new ApiError(1003020003, "司机已关联");
            return associate(a, d);
        });
        s.on("GET", B + "identity/verify/driver", r -> {
            String idCard = nz(r.q("idCard"));
            if (idCard.isEmpty()) return null; // no number, nobody found
            for (JsonObject d : platformDrivers.values()) {
                JsonObject id = d.getAsJsonObject("identity");
                if (id != null && idCard.equalsIgnoreCase(str(id, "idCard"))) {
                    JsonObject o = id.deepCopy();
                    o.addProperty("driverId", d.get("id").getAsInt());
                    return o;
                }
            }
            for (Account x : s.accounts.values()) {
                JsonObject id = obj(x.get("identity"));
                if (id != null && idCard.equalsIgnoreCase(str(id, "idCard"))) {
                    JsonObject o = id.deepCopy();
                    o.remove("authStatus");
                    return o;
                }
            }
            return null;
        });
        s.on("POST", B + "driver", r -> {
            Account a = r.account();
            JsonObject b = r.json();
            JsonObject identity = b.getAsJsonObject("identity");
            if (identity == null || str(identity, "name").isEmpty()) throw new ApiError(1003020004, "请填写司机身份信息");
            String idCard = str(identity, "idCard");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(1003010002, "身份证号码不正确");
            for (JsonObject d : platformDrivers.values())
                if (idCard.equalsIgnoreCase(str(d.getAsJsonObject("identity"), "idCard"))) throw new ApiError(1003020005, "司机已存在");
            JsonObject trunk = b.has("trunk") && b.get("trunk").isJsonObject() ? b.getAsJsonObject("trunk") : null;
            b.remove("trunk");
            b.addProperty("status", 0);
            JsonObject d = newPlatformDriver(b);
            associate(a, d);
            if (trunk != null) {
                trunk.addProperty("driverId", d.get("id").getAsInt());
                createTrunk(a, trunk);
            }
            return d.get("id").getAsInt();
        });
        s.on("PUT", B + "driver", r -> {
            Account a = r.account();
            JsonObject b = r.json();
            int id = b.get("id").getAsInt();
            JsonObject d = platformDrivers.get(id);
            if (d == null || a.find("drivers", id) == null) throw new ApiError(1003020002, "司机不存在");
            JsonObject trunk = b.has("trunk") && b.get("trunk").isJsonObject() ? b.getAsJsonObject("trunk") : null;
            for (String k : List.of("trunk", "trailer", "association", "associationId", "status", "failReason"))
                b.remove(k);
            for (Map.Entry<String, JsonElement> f : b.entrySet()) d.add(f.getKey(), f.getValue());
            d.addProperty("status", 0);
            d.remove("failReason");
            syncDriver(a, d);
            if (trunk != null) {
                trunk.addProperty("driverId", id);
                if (trunk.has("id") && !trunk.get("id").isJsonNull() && a.find("trucks", trunk.get("id").getAsLong()) != null)
                    updateTrunk(a, trunk);
                else createTrunk(a, trunk);
            }
            return true;
        });
        s.on("GET", B + "driver/drop-down-box", r -> {
            String content = nz(r.q("content"));
            JsonArray out = new JsonArray();
            for (JsonObject d : r.account().list("drivers")) {
                if (!content.isEmpty() && !driverMatches(d, content)) continue;
                JsonObject o = new JsonObject();
                o.add("id", d.get("id"));
                o.addProperty("name", str(d.getAsJsonObject("identity"), "name"));
                o.addProperty("mobile", str(d.getAsJsonObject("identity"), "mobile"));
                if (d.has("qualificationLicenseUrl")) o.add("qualificationLicenseUrl", d.get("qualificationLicenseUrl"));
                out.add(o);
            }
            return out;
        });
        s.on("GET", TRUNK + "selectTrunkAndTrailerByDriverId", r -> {
            int driverId = Integer.parseInt(r.q("driverId"));
            JsonArray out = new JsonArray();
            for (JsonObject t : r.account().list("trucks"))
                if (num(t, "driverId") == driverId) out.add(trunkDetail(r.account(), t));
            return out;
        });

        // ---- trucks ----
        s.on("GET", TRUNK + "page", r -> {
            Account a = r.account();
            String text = nz(r.q("driverNameOrNumber"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject t : a.list("trucks")) {
                JsonObject d = t.has("driverId") && !t.get("driverId").isJsonNull() ? a.find("drivers", t.get("driverId").getAsLong()) : null;
                String driverName = d == null ? "" : str(d.getAsJsonObject("identity"), "name");
                if (!text.isEmpty() && !str(t, "number").contains(text) && !driverName.contains(text)) continue;
                JsonObject o = new JsonObject();
                o.add("id", t.get("id"));
                o.addProperty("number", str(t, "number"));
                if (t.has("model")) o.add("model", t.get("model"));
                if (t.has("boardLength")) o.addProperty("boardLength", t.get("boardLength").getAsString());
                o.addProperty("status", (int) num(t, "status"));
                o.addProperty("checkStatus", (int) num(t, "checkStatus"));
                JsonArray tn = new JsonArray();
                for (JsonObject tr : trailersOf(a, t.get("id").getAsInt())) {
                    JsonObject n = new JsonObject();
                    n.addProperty("number", str(tr, "number"));
                    tn.add(n);
                }
                o.add("trailerNumberList", tn);
                o.addProperty("showEdit", true);
                o.addProperty("showDelete", true);
                hits.add(o);
            }
            return page(hits, r);
        });
        s.on("DELETE", TRUNK + "remove-V2", r -> {
            Account a = r.account();
            int id = Integer.parseInt(r.q("id"));
            if (a.find("trucks", id) == null) throw new ApiError(1003030001, "车辆不存在");
            for (JsonObject tr : trailersOf(a, id)) a.remove("trailers", tr.get("id").getAsLong());
            return a.remove("trucks", id);
        });
        s.on("GET", TRUNK + "get", r -> trunkDetail(r.account(), truck(r.account(), Integer.parseInt(r.q("id")))));
        s.on("GET", TRUNK + "existsTrunk", r -> {
            Account a = r.account();
            String number = nz(r.q("number"));
            int self = r.q("id") == null ? -1 : Integer.parseInt(r.q("id"));
            JsonObject o = new JsonObject();
            o.addProperty("exist", false);
            o.addProperty("associated", false);
            o.addProperty("belong", false);
            o.addProperty("hasBelong", false);
            o.addProperty("trunkId", -1);
            o.addProperty("status", 0);
            for (Account x : s.accounts.values())
                for (JsonObject t : x.list("trucks")) {
                    if (!number.equalsIgnoreCase(str(t, "number")) || (x == a && t.get("id").getAsInt() == self)) continue;
                    o.addProperty("exist", true);
                    o.addProperty("belong", x == a);
                    o.addProperty("associated", x == a);
                    o.addProperty("hasBelong", t.has("driverId") && !t.get("driverId").isJsonNull());
                    o.addProperty("trunkId", t.get("id").getAsInt());
                    o.addProperty("status", (int) num(t, "status"));
                }
            return o;
        });
        s.on("GET", TRUNK + "checkTrunkType", r -> tractorTypes.contains(nz(r.q("trunkType"))));
        s.on("GET", TRUNK + "getLengthAndModelAndColorAll", r -> {
            // Standard options: plate colours (dict values), board lengths (m), truck models (dict values).
            JsonObject o = new JsonObject();
            JsonArray colors = new JsonArray(), lengths = new JsonArray(), models = new JsonArray();
            for (int c : new int[]{1, 2, 3, 4, 5}) colors.add(c);
            for (double l : new double[]{4.2, 6.8, 7.6, 9.6, 13.0, 13.7, 17.5}) lengths.add(l);
            for (int m : new int[]{1, 2, 3, 4, 5, 6}) models.add(m);
            o.add("colorList", colors);
            o.add("lengthList", lengths);
            o.add("modelList", models);
            return o;
        });
        s.on("POST", B + "vehicleReviewStandards/check", r -> {
            JsonObject b = r.json();
            // Load mass must stay below the gross mass, for the trunk and for the trailer.
            if (num(b, "trunkNuclearLoadMass") > 0 && num(b, "trunkGrosssMass") > 0 && num(b, "trunkNuclearLoadMass") >= num(b, "trunkGrosssMass"))
                throw new ApiError(1003030002, "核定载质量须小于总质量");
            if (num(b, "trailerNuclearLoadMass") > 0 && num(b, "trailerGrosssMass") > 0 && num(b, "trailerNuclearLoadMass") >= num(b, "trailerGrosssMass"))
                throw new ApiError(1003030003, "挂车核定载质量须小于总质量");
            return true;
        });
        s.on("POST", TRUNK + "create", r -> createTrunk(r.account(), r.json()).get("id").getAsInt());
        s.on("PUT", TRUNK + "update", r -> { updateTrunk(r.account(), r.json()); return true; });

        // ---- trailers ----
        s.on("GET", TRUNK + "appQueryTrailer", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject tr : trailersOf(r.account(), Integer.parseInt(r.q("trunkId")))) out.add(trailerInfo(tr));
            return out;
        });
        s.on("GET", TRUNK + "getTrailer", r -> {
            JsonObject tr = r.account().find("trailers", Long.parseLong(r.q("id")));
            if (tr == null) throw new ApiError(1003040001, "挂车不存在");
            return tr;
        });
        s.on("GET", TRUNK + "existsTrailer", r -> {
            String number = nz(r.q("number"));
            for (Account x : s.accounts.values())
                for (JsonObject tr : x.list("trailers")) if (number.equalsIgnoreCase(str(tr, "number"))) return true;
            return false;
        });
        s.on("DELETE", TRUNK + "removeTrailer", r -> {
            Account a = r.account();
            long trailerId = Long.parseLong(r.q("trailerId"));
            int trunkId = Integer.parseInt(r.q("trunkId"));
            JsonObject tr = a.find("trailers", trailerId);
            if (tr == null || num(tr, "trunkId") != trunkId) throw new ApiError(1003040001, "挂车不存在");
            if (tr.has("defaultTrailer") && tr.get("defaultTrailer").getAsBoolean()) throw new ApiError(1003040002, "默认挂车不能删除");
            a.remove("trailers", trailerId);
            syncTrailers(a, trunkId);
            return true;
        });

        // Registered last: "{id}" would otherwise take driver/page, driver/list, ...
        s.on("GET", B + "driver/{id}", r -> {
            Account a = r.account();
            JsonObject d = a.find("drivers", Long.parseLong(r.vars.get("id")));
            if (d == null) throw new ApiError(1003020002, "司机不存在");
            JsonObject o = present(a, d);
            for (JsonObject t : a.list("trucks"))
                if (num(t, "driverId") == d.get("id").getAsInt()) {
                    o.add("trunk", trunkDetail(a, t));
                    List<JsonObject> trs = trailersOf(a, t.get("id").getAsInt());
                    if (!trs.isEmpty()) o.add("trailer", trs.get(0));
                    break;
                }
            return o;
        });
    }

    // ---- enterprise ----
    private static void requireEnterprise(JsonObject e) {
        for (String[] f : new String[][]{{"enterpriseName", "企业名称"}, {"socialCreditCode", "统一社会信用代码"},
                {"legalPersonName", "法人姓名"}, {"legalPersonIdCard", "法人身份证号码"}, {"legalPersonPhone", "法人手机号"}})
            if (str(e, f[0]).isEmpty()) throw new ApiError(1002029004, f[1] + "不能为空");
        if (num(e, "authType") == 2 && str(e, "agentName").isEmpty()) throw new ApiError(1002029004, "代理人姓名不能为空");
    }

    // ---- drivers ----
    private JsonObject newPlatformDriver(JsonObject d) {
        int id = (int) BackendServer.IDS.incrementAndGet();
        d.addProperty("id", id);
        JsonObject identity = d.getAsJsonObject("identity");
        if (identity != null) identity.addProperty("driverId", id);
        platformDrivers.put(id, d);
        return d;
    }

    private static int associate(Account a, JsonObject platform) {
        JsonObject d = platform.deepCopy();
        int assoc = (int) BackendServer.IDS.incrementAndGet();
        d.addProperty("associationId", assoc);
        d.addProperty("association", true);
        flatten(d);
        a.add("drivers", d);
        return assoc;
    }

    // Other areas read a driver's name/mobile/userId at the top level.
    private static void flatten(JsonObject d) {
        JsonObject identity = d.getAsJsonObject("identity");
        d.addProperty("name", str(identity, "name"));
        d.addProperty("mobile", str(identity, "mobile"));
        d.add("userId", d.get("id"));
    }

    private static void syncDriver(Account a, JsonObject platform) {
        JsonObject mine = a.find("drivers", platform.get("id").getAsLong());
        for (Map.Entry<String, JsonElement> f : platform.deepCopy().entrySet()) mine.add(f.getKey(), f.getValue());
        if (!platform.has("failReason")) mine.remove("failReason");
        flatten(mine);
    }

    private static JsonObject present(Account a, JsonObject d) {
        JsonObject o = d.deepCopy();
        boolean hasTrunk = false;
        for (JsonObject t : a.list("trucks")) hasTrunk |= num(t, "driverId") == d.get("id").getAsInt();
        o.addProperty("showUpdateButton", true);
        o.addProperty("showCarInfo", hasTrunk);
        o.addProperty("showDisassociate", true);
        return o;
    }

    private static boolean driverMatches(JsonObject d, String text) {
        JsonObject id = d.getAsJsonObject("identity");
        return str(id, "name").contains(text) || str(id, "mobile").contains(text) || str(id, "idCard").equalsIgnoreCase(text);
    }

    // ---- trucks and trailers ----
    private static JsonObject truck(Account a, int id) {
        JsonObject t = a.find("trucks", id);
        if (t == null) throw new ApiError(1003030001, "车辆不存在");
        return t;
    }

    private JsonObject createTrunk(Account a, JsonObject b) {
        String number = str(b, "number");
        if (number.isEmpty()) throw new ApiError(1003030004, "请输入车牌号");
        for (Account x : s.accounts.values())
            for (JsonObject t : x.list("trucks")) if (number.equalsIgnoreCase(str(t, "number"))) throw new ApiError(1003030005, "车辆已存在");
        if (b.has("driverId") && !b.get("driverId").isJsonNull() && a.find("drivers", b.get("driverId").getAsLong()) == null)
            throw new ApiError(1003020002, "司机不存在");
        JsonObject trailer = b.has("trailerCreateReqVO") && b.get("trailerCreateReqVO").isJsonObject() ? b.getAsJsonObject("trailerCreateReqVO") : null;
        b.remove("trailerCreateReqVO");
        b.remove("trailerUpdateReqVO");
        b.remove("trailerGetRespVOList");
        b.remove("id");
        b.addProperty("status", 0);
        b.addProperty("checkStatus", 0);
        if (b.has("driverId") && !b.get("driverId").isJsonNull()) {
            JsonObject d = a.find("drivers", b.get("driverId").getAsLong());
            JsonObject belong = new JsonObject();
            belong.add("driverId", b.get("driverId"));
            belong.addProperty("name", str(d.getAsJsonObject("identity"), "name"));
            if (d.has("qualificationLicenseUrl")) belong.add("qualificationLicenseUrl", d.get("qualificationLicenseUrl"));
            b.add("belong", belong);
        }
        JsonObject t = a.add("trucks", b);
        if (trailer != null) addTrailer(a, t.get("id").getAsInt(), trailer, true);
        syncTrailers(a, t.get("id").getAsInt());
        return t;
    }

    private void updateTrunk(Account a, JsonObject b) {
        int id = b.get("id").getAsInt();
        JsonObject t = truck(a, id);
        String number = str(b, "number");
        for (Account x : s.accounts.values())
            for (JsonObject o : x.list("trucks"))
                if (number.equalsIgnoreCase(str(o, "number")) && !(x == a && o.get("id").getAsInt() == id)) throw new ApiError(1003030005, "车辆已存在");
        JsonObject created = b.has("trailerCreateReqVO") && b.get("trailerCreateReqVO").isJsonObject() ? b.getAsJsonObject("trailerCreateReqVO") : null;
        JsonObject updated = b.has("trailerUpdateReqVO") && b.get("trailerUpdateReqVO").isJsonObject() ? b.getAsJsonObject("trailerUpdateReqVO") : null;
        for (String k : List.of("trailerCreateReqVO", "trailerUpdateReqVO", "trailerGetRespVOList", "status", "checkStatus", "belong", "failReason"))
            b.remove(k);
        for (Map.Entry<String, JsonElement> f : b.entrySet()) t.add(f.getKey(), f.getValue());
        t.addProperty("status", 0);
        t.remove("failReason");
        if (created != null) addTrailer(a, id, created, trailersOf(a, id).isEmpty());
        // a trailer without id in the update payload is one added to this trunk
        if (updated != null && (!updated.has("id") || updated.get("id").isJsonNull()))
            addTrailer(a, id, updated, trailersOf(a, id).isEmpty());
        else if (updated != null) {
            JsonObject tr = a.find("trailers", updated.get("id").getAsLong());
            if (tr == null || num(tr, "trunkId") != id) throw new ApiError(1003040001, "挂车不存在");
            for (Map.Entry<String, JsonElement> f : updated.entrySet())
                if (!f.getKey().equals("status")) tr.add(f.getKey(), f.getValue());
            tr.addProperty("status", 0);
        }
        syncTrailers(a, id);
    }

    private void addTrailer(Account a, int trunkId, JsonObject tr, boolean isDefault) {
        String number = str(tr, "number");
        if (number.isEmpty()) throw new ApiError(1003040003, "请输入挂车车牌号");
        for (Account x : s.accounts.values())
            for (JsonObject o : x.list("trailers")) if (number.equalsIgnoreCase(str(o, "number"))) throw new ApiError(1003040004, "挂车已存在");
        tr.remove("id");
        tr.addProperty("trunkId", trunkId);
        tr.addProperty("defaultTrailer", isDefault);
        tr.addProperty("status", 0);
        tr.addProperty("checkStatus", 0);
        a.add("trailers", tr);
    }

    private static List<JsonObject> trailersOf(Account a, int trunkId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tr : a.list("trailers")) if (num(tr, "trunkId") == trunkId) out.add(tr);
        return out;
    }

    private static JsonObject trailerInfo(JsonObject tr) {
        JsonObject o = new JsonObject();
        o.add("id", tr.get("id"));
        o.addProperty("number", str(tr, "number"));
        o.addProperty("boardLength", num(tr, "boardLength"));
        o.addProperty("model", (int) num(tr, "model"));
        o.addProperty("defaultTrailer", tr.has("defaultTrailer") && tr.get("defaultTrailer").getAsBoolean());
        o.addProperty("status", (int) num(tr, "status"));
        o.addProperty("checkStatus", (int) num(tr, "checkStatus"));
        return o;
    }

    // The truck keeps its trailers as TrailerInfo (other areas read them there).
    private static void syncTrailers(Account a, int trunkId) {
        JsonObject t = a.find("trucks", trunkId);
        if (t == null) return;
        JsonArray list = new JsonArray();
        for (JsonObject tr : trailersOf(a, trunkId)) list.add(trailerInfo(tr));
        t.add("trailerGetRespVOList", list);
        t.addProperty("existTrailerInfo", list.size() > 0);
    }

    private static JsonObject trunkDetail(Account a, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonObject tr : trailersOf(a, t.get("id").getAsInt())) list.add(trailerInfo(tr));
        o.add("trailerGetRespVOList", list);
        return o;
    }

    // ---- helpers ----
    private static JsonObject page(List<JsonObject> hits, Req r) {
        int pageNo = r.q("pageNo") == null ? 1 : Integer.parseInt(r.q("pageNo"));
        int size = r.q("pageSize") == null ? 20 : Integer.parseInt(r.q("pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(hits.size(), pageNo * size); i++) list.add(hits.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", hits.size());
        return o;
    }

    private static JsonObject obj(JsonElement e) { return e == null || !e.isJsonObject() ? null : e.getAsJsonObject().deepCopy(); }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static double num(JsonObject o, String k) {
        try { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble(); } catch (NumberFormatException e) { return 0; }
    }

    private static String nz(String s) { return s == null ? "" : s; }
}
