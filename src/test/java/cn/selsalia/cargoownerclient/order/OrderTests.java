package cn.selsalia.cargoownerclient.order;

import cn.selsalia.cargoownerclient.Screen;
import android.view.View;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.view.ItemInformationView;


import java.util.LinkedHashMap;
import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** Logged-in state and order seeds shared by the order tests. */
final class OrderTests {
    private OrderTests() {}

    /** A fresh account, logged in as the app stores it after login. */
    static BackendServer.Account login() {
        return Apps.login("杭州市");
    }

    /** An order as order/save stores it (fields of OrderInfo), published (status 40); returns its id. */
    static long order(BackendServer.Account a, String goods, String fromCity, String toCity) {
        return OrderApi.add(a, "orders", orderFields(goods, fromCity, toCity));
    }

    static Map<String, Object> orderFields(String goods, String fromCity, String toCity) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("consignorName", "张三");
        o.put("consignorMobile", "13800000001");
        o.put("consignorProvince", "浙江省");
        o.put("consignorCity", fromCity);
        o.put("consignorArea", "西湖区");
        o.put("consignorAddress", fromCity + "西湖区文三路1号");
        o.put("consignorLat", 30.27);
        o.put("consignorLon", 120.13);
        o.put("consigneeName", "李四");
        o.put("consigneeMobile", "13800000002");
        o.put("consigneeProvince", "江苏省");
        o.put("consigneeCity", toCity);
        o.put("consigneeArea", "玄武区");
        o.put("consigneeAddress", toCity + "玄武区中山路2号");
        o.put("consigneeLat", 32.05);
        o.put("consigneeLon", 118.80);
        o.put("goodsName", goods);
        o.put("goodsType", "1");
        o.put("goodsWeight", 30.0);
        o.put("unitPrice", 100.0);
        o.put("needCarNum", 2);
        o.put("type", 0);
        // grab times, which a grab-mode (抢单) order must have
        o.put("robOrderStartTime", "2099-01-01 08:00:00");
        o.put("robOrderEndTime", "2099-01-02 08:00:00");
        o.put("status", 40);
        o.put("number", "DD" + System.nanoTime());
        return o;
    }

    static Map<String, Object> stored(BackendServer.Account a, String list, long id) {
        return OrderApi.find(a, list, id);
    }

    static void type(View root, int id, String text) {
        ((ItemInformationView) root.findViewById(id)).setContent(text);
    }

    static String content(View root, int id) {
        return ((ItemInformationView) root.findViewById(id)).getContent();
    }

    /** Clicks the list row that shows this text (the row, not the text). */
    static void clickRow(String text) { Screen.clickRow(text); }

    static void idle() { Apps.settle(300); }
}
