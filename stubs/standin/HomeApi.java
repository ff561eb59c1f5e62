// Backend stand-in: the home page and the global gates (API.md #7, #23, #35, #97, #106, #127; jobs J14-J18).
// #28 (enterprise info) is served by MineApi, #96 (display state) by WaybillApi, #128 (waybill build validate) by OrderApi, #134 by LoginApi.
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
    // {areaCode, name, parentCode}; level and tree are computed from the codes.
    final List<JsonObject> regions = new CopyOnWriteArrayList<>();
    // {dictType, label, value, status}
    final List<JsonObject> dicts = new CopyOnWriteArrayList<>();
    // Requests of #97 and #127, to see whether the app asked again.
    public volatile int areaTreeRequests, dictRequests;

    private static final java.util.Map<BackendServer, HomeApi> OF = new java.util.WeakHashMap<>();

    /** The home endpoints of this server, for seeding banners, regions and dictionary entries. */
    public static synchronized HomeApi of(BackendServer s) { return OF.get(s); }

    HomeApi(BackendServer s) {
        this.s = s;
        synchronized (HomeApi.class) { OF.put(s, this); }
        String[][] regionData = {
                {"11", "北京市", "0"}, {"1101", "北京市", "11"}, {"110101", "东城区", "1101"}, {"110105", "朝阳区", "1101"},
                {"32", "江苏省", "0"}, {"3201", "南京市", "32"}, {"320102", "玄武区", "3201"}, {"320106", "鼓楼区", "3201"},
                {"3205", "苏州市", "32"}, {"320505", "虎丘区", "3205"}, {"320506", "吴中区", "3205"},
                {"44", "广东省", "0"}, {"4401", "广州市", "44"}, {"440103", "荔湾区", "4401"}, {"440106", "天河区", "4401"},
                {"4403", "深圳市", "44"}, {"440303", "罗湖区", "4403"}, {"440305", "南山区", "4403"},
        };
        for (String[] r : regionData) addRegion(Integer.parseInt(r[0]), r[1], Integer.parseInt(r[2]));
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

    public void addRegion(int areaCode, String name, int parentCode) {
        JsonObject r = new JsonObject();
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
            JsonArray kids = children(code, level + 1);
            if (kids.size() > 0) o.add("childList", kids);
            out.add(o);
        }
        return out;
    }
}
