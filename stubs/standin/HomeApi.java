// Backend stand-in: the home page and the global gates.
// Enterprise info is served by MineApi, the display state by WaybillApi, the waybill build validation by OrderApi, another endpoint by LoginApi.
// Server state: banners (list held here), the area tree and the dictionary (small data sets held here, real names and
// codes), per account: enterprise info -> value "enterprise", announcements -> list "notices" (as MineInfoApi keeps
// them), the frequent business area in the user profile, the login password of the account.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeApi {
    static final String SYS = "fp-system/admin-api/system/";

    final BackendServer s;
    final List<JsonObject> banners = new CopyOnWriteArrayList<>();
    // {areaCode, name, parentCode, lat, lng}; level and tree are computed from the codes.
    final List<JsonObject> regions = new CopyOnWriteArrayList<>();
    // {dictType, label, value, status}
    final List<JsonObject> dicts = new CopyOnWriteArrayList<>();
    // Requests of the area tree and the dictionary, to see whether the app asked again.
    public volatile int areaTreeRequests, dictRequests;

    private static final java.util.Map<BackendServer, HomeApi> OF = new java.util.WeakHashMap<>();

    /** The home endpoints of this server, for seeding banners, regions and dictionary entries. */
    public static synchronized HomeApi of(BackendServer s) { return OF.get(s); }

    HomeApi(BackendServer s) {
        this.s = s;
        synchronized (HomeApi.class) { OF.put(s, this); }
        String[][] regionData = {
                {"11", "北京市", "0", "39.904", "116.407"}, {"1101", "北京市", "11", "39.904", "116.407"},
                {"110101", "东城区", "1101", "39.928", "116.416"}, {"110105", "朝阳区", "1101", "39.921", "116.443"},
                {"32", "江苏省", "0", "32.061", "118.763"}, {"3201", "南京市", "32", "32.060", "118.797"},
                {"320102", "玄武区", "3201", "32.048", "118.797"}, {"320106", "鼓楼区", "3201", "32.066", "118.770"},
                {"3205", "苏州市", "32", "31.299", "120.585"}, {"320505", "虎丘区", "3205", "31.295", "120.566"},
                {"320506", "吴中区", "3205", "31.270", "120.632"},
                {"44", "广东省", "0", "23.132", "113.266"}, {"4401", "广州市", "44", "23.129", "113.264"},
                {"440103", "荔湾区", "4401", "23.125", "113.244"}, {"440106", "天河区", "4401", "23.124", "113.361"},
                {"4403", "深圳市", "44", "22.543", "114.057"}, {"440303", "罗湖区", "4403", "22.548", "114.131"},
                {"440305", "南山区", "4403", "22.533", "113.930"},
        };
        for (String[] r : regionData)
            addRegion(Integer.parseInt(r[0]), r[1], Integer.parseInt(r[2]), Double.parseDouble(r[3]), Double.parseDouble(r[4]));
        String[][] dictData = {
                {"trunk_type", "重型半挂牵引车", "Q11"}, {"trunk_type", "重型厢式货车", "H21"},
                {"trunk_color", "黄色", "2"}, {"trunk_color", "蓝色", "1"},
                {"trunk_model", "厢式", "1"}, {"trunk_model", "平板", "2"}, {"trunk_model", "高栏", "3"},
                {"trunk_length", "4.2米", "4.2"}, {"trunk_length", "9.6米", "9.6"}, {"trunk_length", "13米", "13"},
                {"goods_type", "煤炭及制品", "1"}, {"goods_type", "钢铁", "2"}, {"goods_type", "粮食", "3"},
                {"energy_type", "柴油", "B"}, {"energy_type", "电", "C"},
                {"shipper_complaints_driver", "服务态度差", "1"}, {"shipper_complaints_driver", "未按时到达", "2"},
                {"waybill_freeze_days", "7", "7"}, {"waybill_freeze_days", "15", "15"},
        };
        for (String[] d : dictData) addDict(d[0], d[1], d[2]);
    }

    // ---- seed methods for tests and the start command ----
    public JsonObject addBanner(int type, String picture, String url) {
        JsonObject b = new JsonObject();
        b.addProperty("id", (int) BackendServer.IDS.incrementAndGet());
        b.addProperty("type", type);
        b.addProperty("status", 1);
        b.addProperty("picture", picture);
        b.addProperty("url", url);
        banners.add(b);
        return b;
    }

    /** The user type and first business area of an account, and its enterprise (authStatus null = none yet). */
    public static void setUp(BackendServer.Account a, int userType, String frequentPlaceName, Integer authStatus, String authUrl) {
        a.profile.addProperty("userType", userType);
        if (frequentPlaceName != null) a.profile.addProperty("frequentPlaceName", frequentPlaceName);
        if (authStatus == null) return;
        JsonObject e = new JsonObject();
        e.addProperty("id", "E" + a.id);
        e.addProperty("authStatus", authStatus);
        e.addProperty("entType", 1);
        e.addProperty("enterpriseName", "南京顺达物流有限公司");
        e.addProperty("authUrl", authUrl);
        e.add("entSettings", entSettings());
        a.put("enterprise", e);
    }

    /** The platform's settings for an enterprise: its service rate (the platform fee grosses a freight up by it). */
    static JsonObject entSettings() {
        JsonObject s = new JsonObject();
        s.addProperty("serviceRate", 0.05);
        return s;
    }

    /** The enterprise's authentication finished (or changed) on the backend. */
    public static void setAuthStatus(BackendServer.Account a, int authStatus) {
        JsonObject e = a.get("enterprise").getAsJsonObject();
        e.addProperty("authStatus", authStatus);
        a.put("enterprise", e);
    }

    /** A text field of the account's user profile, or null. */
    public static String profile(BackendServer.Account a, String field) {
        JsonElement v = a.profile.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    public void addRegion(int areaCode, String name, int parentCode, double lat, double lng) {
        JsonObject r = new JsonObject();
        r.addProperty("lat", lat);
        r.addProperty("lng", lng);
        r.addProperty("areaCode", areaCode);
        r.addProperty("name", name);
        r.addProperty("parentCode", parentCode);
        regions.add(r);
    }

    public void addDict(String type, String label, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("dictType", type);
        d.addProperty("label", label);
        d.addProperty("value", value);
        d.addProperty("status", 0);
        dicts.add(d);
    }

    void install() {
        s.on("POST", "fp-business/banner/listBanners", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : banners) if (b.get("status").getAsInt() == 1) out.add(b);
            return out;
        });
        s.on("GET", SYS + "notice/appQuery", r -> {
            List<JsonObject> all = r.account().list("notices");
            Collections.reverse(all);
            JsonArray out = new JsonArray();
            for (JsonObject n : all) {
                if (r.q("appType") != null && !n.get("appType").getAsString().equals(r.q("appType"))) continue;
                if (r.q("status") != null && !n.get("status").getAsString().equals(r.q("status"))) continue;
                if (r.q("noticeType") != null && n.has("noticeType") && !n.get("noticeType").getAsString().equals(r.q("noticeType"))) continue;
                out.add(n);
            }
            return out;
        });
        s.on("PUT", SYS + "user/profile/check-password-isempty", r -> r.account().password != null && !r.account().password.isEmpty());
        s.on("GET", SYS + "user/first-save/frequentPlaceCode", r -> {
            String code = r.q("frequentPlaceCode"), name = r.q("frequentPlaceName");
            if (code == null || code.isEmpty() || name == null || name.isEmpty()) throw new ApiError(400, "请选择常用区域");
            if (find(Integer.parseInt(code)) == null) throw new ApiError(1002000020, "地区不存在");
            JsonObject p = r.account().profile;
            p.addProperty("frequentPlaceCode", code);
            p.addProperty("frequentPlaceName", name);
            return true;
        });
        s.on("GET", SYS + "areaInfo/getAreaInfoTreeList", r -> {
            areaTreeRequests++;
            return children(0, 1);
        });
        s.on("POST", SYS + "dict-data/list-dictDatas-fromCache-batch", r -> {
            dictRequests++;
            JsonObject out = new JsonObject();
            for (JsonElement t : r.jsonAny().getAsJsonArray()) {
                JsonArray list = new JsonArray();
                for (JsonObject d : dicts) if (d.get("dictType").getAsString().equals(t.getAsString())) list.add(d.deepCopy());
                out.add(t.getAsString(), list);
            }
            return out;
        });
    }

    private JsonObject find(int areaCode) {
        for (JsonObject r : regions) if (r.get("areaCode").getAsInt() == areaCode) return r;
        return null;
    }

    // Nodes under parentCode as RegionBean/City/Area: id, name, shortName, areaCode, level, parentCode, childList.
    private JsonArray children(int parentCode, int level) {
        JsonArray out = new JsonArray();
        List<JsonObject> sorted = new ArrayList<>(regions);
        sorted.sort((a, b) -> Integer.compare(a.get("areaCode").getAsInt(), b.get("areaCode").getAsInt()));
        for (JsonObject r : sorted) {
            if (r.get("parentCode").getAsInt() != parentCode) continue;
            int code = r.get("areaCode").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(code));
            o.addProperty("name", r.get("name").getAsString());
            o.addProperty("shortName", r.get("name").getAsString().replaceAll("(省|市|区)$", ""));
            o.addProperty("areaCode", code);
            o.addProperty("level", level);
            o.addProperty("parentCode", parentCode);
            o.add("lat", r.get("lat"));
            o.add("lng", r.get("lng"));
            JsonArray kids = children(code, level + 1);
            if (kids.size() > 0) o.add("childList", kids);
            out.add(o);
        }
        return out;
    }
}
