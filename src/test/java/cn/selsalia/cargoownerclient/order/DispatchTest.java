package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** J26 dispatching vehicles to an order from its row in my orders. */
@RunWith(AppRunner.class)
public class DispatchTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    /** A driver (certified, normal) with one default truck; returns the driver's id. */
    private long driver(String name, String mobile, String plate, double boardLength, boolean qualified, boolean online) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name);
        d.put("mobile", mobile);
        d.put("authStatus", 1);
        d.put("status", 0);
        if (qualified) d.put("qualificationLicenseUrl", "/files/q.png");
        long id = OrderApi.add(account, "drivers", d);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("driverId", id);
        t.put("number", plate);
        t.put("color", 1);
        t.put("boardLength", boardLength);
        t.put("type", "H01");
        t.put("model", 1);
        t.put("status", 0);
        t.put("defaultTrunk", true);
        t.put("tractor", false);
        t.put("online", online);
        OrderApi.add(account, "trucks", t);
        return id;
    }

    private void openDispatch(String goods) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo());
        Apps.launch(MyOrderActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains(goods));
        clickInRow(goods, R.id.btn_send_car);
        assertEquals(SelectCarActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        Apps.followStartedActivities();
    }

    /** Clicks the view with this id in the list row that shows the text. */
    private static void clickInRow(String text, int id) {
        View v = Screen.findContaining(text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void dispatchesTheChosenDriverAndMakesTheWaybill() throws Exception {
        long orderId = OrderTests.order(account, "钢材", "杭州市", "南京市");
        driver("王五", "13900000005", "浙A12345", 9.6, true, true);
        openDispatch("钢材");
        Apps.waitFor(() -> Screen.texts().contains("王五/13900000005"));
        assertTrue(Screen.texts().contains("浙A12345"));

        clickInRow("王五/13900000005", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("已派1单"));
        Screen.click("下一步");
        Apps.waitFor(() -> Screen.texts().contains("确认派车"));
        Screen.click("确认派车");
        Apps.waitFor(() -> "派车成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, OrderApi.count(account, "waybills"));
        Map<String, Object> w = OrderApi.find(account, "waybills", OrderApi.lastId(account, "waybills"));
        assertEquals("浙A12345", w.get("carNumberPlate"));
        assertEquals("王五", w.get("driverName"));
        assertEquals((double) orderId, w.get("orderId"));
    }

    @Test
    public void eachCheckStopsWithItsMessage() throws Exception {
        OrderTests.order(account, "钢材", "杭州市", "南京市");
        driver("甲", "13900000001", "浙A00001", 5.0, true, true);     // no price for this length
        long limited = driver("乙", "13900000002", "浙A00002", 9.6, true, true);
        driver("丙", "13900000003", "浙A00003", 9.6, false, true);  // no qualification certificate
        driver("丁", "13900000004", "浙A00004", 9.6, true, false);  // Beidou offline
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put(String.valueOf(limited), Map.of("month", 50.0));
        account.put("payLimit", limit);
        openDispatch("钢材");
        Apps.waitFor(() -> Screen.texts().contains("丁/13900000004"));

        clickInRow("甲/13900000001", R.id.btn_order);
        Apps.waitFor(() -> "无此车长请联系客服进行维护!".equals(ShadowToast.getTextOfLatestToast()));

        clickInRow("乙/13900000002", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("本月收款金额已达上限，请更换车辆"));
        Screen.click("知道了");

        clickInRow("丙/13900000003", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("所选司机未上传从业资格证，请先完善司机资质"));
        Screen.click("知道了");

        clickInRow("丁/13900000004", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().stream().anyMatch(t -> t.contains("北斗离线")));
        List<String> texts = Screen.texts();
        assertTrue(texts.toString(), texts.contains("已选 1 辆") || texts.stream().anyMatch(t -> t.startsWith("已选")));

        // an unpaid overdue waybill stops any further dispatch
        Map<String, Object> overdue = new LinkedHashMap<>();
        overdue.put("overduePaymentDay", 3);
        overdue.put("paymentStatus", 0);
        overdue.put("status", 140);
        OrderApi.add(account, "waybills", overdue);
        Screen.click("确定");
        clickInRow("丁/13900000004", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("当前运单支付金额已超出限额，请确认后再操作"));
    }
}
