/*
 * Tests dispatching vehicles from a row of MyOrderActivity through SelectCarActivity. Each test
 * seeds an order and drivers with trucks through OrderApi, drawing plates from a per-instance
 * counter. It opens the vehicle list with openDispatch and taps buttons found by the text of their
 * row. The first test follows two dispatches to the waybills they create, the order's transport
 * total and batch payment. The second and third check which rows are refused and why, and that
 * nothing refused gets dispatched.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;
import cn.selsalia.cargoownerclient.pay.AbnormalWaybillActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** Dispatching vehicles to an order from its row in my orders. */
@RunWith(AppRunner.class)
public class DispatchTest {
    /**
     * Logged-in account; drivers, trucks, orders, waybills and pay limits are all stored on it.
     */
    private BackendServer.Account account;
    /**
     * Number of plates handed out so far in this test; plate() increments it and lastPlate() only
     * reads it.
     */
    private int plates;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
        // Two MMKV flags are written into the default store before any screen is launched in the
        // test.
        MMKV.defaultMMKV().encode("key_is_show_captain", true);
        MMKV.defaultMMKV().encode("key_is_display_state", false);
    }

    /** A plate no other test class uses (the platform knows each plate once). */
    private String plate() {
        // Plate built from the account id and the counter, e.g. account 12's third plate is
        // 苏E12D3.
        return "苏E" + account.id + "D" + (++plates);
    }

    /** A certified driver in normal state; returns its fields, to add to before seeding. */
    private static Map<String, Object> driverFields(String name, String mobile, boolean qualified) {
        // Callers add further keys, such as userId and the captain fields, before passing the map
        // to OrderApi.add.
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name);
        d.put("mobile", mobile);
        d.put("authStatus", 1);
        d.put("status", 0);
        // Without the qualification URL the row refuses the driver, as 孙二 shows in the second
        // test.
        if (qualified) d.put("qualificationLicenseUrl", "/files/q.png");
        return d;
    }

    /** A truck of the driver (approved, status 0); returns its fields. */
    private Map<String, Object> truckFields(long driverId, double boardLength, boolean online) {
        // Every truck starts as the driver's default and not a tractor; tests override
        // defaultTrunk and tractor to trigger the row's refusals.
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("driverId", driverId);
        // Each call draws a new plate, so a lastPlate() right after returns it.
        t.put("number", plate());
        t.put("color", 1);
        t.put("boardLength", boardLength);
        t.put("type", "H01");
        t.put("model", 1);
        t.put("status", 0);
        t.put("defaultTrunk", true);
        t.put("tractor", false);
        t.put("online", online);
        return t;
    }

    /** A driver with one default truck; returns the driver's id (its user id too). */
    private long driver(String name, String mobile, double boardLength, boolean qualified, boolean online) {
        // The truck is linked through the id that add returns for the driver, so the driver must
        // be stored first.
        long id = OrderApi.add(account, "drivers", driverFields(name, mobile, qualified));
        OrderApi.add(account, "trucks", truckFields(id, boardLength, online));
        return id;
    }

    /**
     * Returns the most recent plate without drawing a new one; it is only meaningful after
     * driver() or truckFields().
     */
    private String lastPlate() {
        return "苏E" + account.id + "D" + plates;
    }

    private Activity openDispatch(String goods) throws Exception {
        // An empty EnterpriseInfo is passed as the order list's enterprise extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo());
        Apps.launch(MyOrderActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains(goods));
        // Taps 派车 in the order's row; this has to start SelectCarActivity, which is then brought
        // up.
        clickInRow(goods, R.id.btn_send_car);
        assertEquals(SelectCarActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        Activity select = Apps.followStartedActivities();
        // the drivers come first, then again with the price limits of their trucks
        androidx.recyclerview.widget.RecyclerView rv = select.findViewById(R.id.rv_car);
        // Waits until the adapter's data holds a truck with a positive carPrice, so rows are
        // tapped only after the second load.
        Apps.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                .anyMatch(d -> ((cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo) d).getCapacityTrunks().stream()
                        .anyMatch(t -> t.getCarPrice() != null && t.getCarPrice() > 0)));
        return select;
    }

    /** Clicks the view with this id in the list row that shows the text. */
    private static void clickInRow(String text, int id) {
        // waitInRow waits for the row's view with this id; idling the main looper then runs what
        // the tap posted.
        Screen.tap(Screen.waitInRow(text, id));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static void waitToast(String text) {
        // Compares the whole latest toast text, so a toast that merely contains the text does not
        // match.
        Apps.waitFor(() -> text.equals(cn.selsalia.cargoownerclient.pay.PayFixture.toast()));
    }

    private static boolean shownContaining(String part) {
        // Substring match, for dialogs whose message holds more than the checked phrase.
        for (String t : Screen.texts()) if (t.contains(part)) return true;
        return false;
    }

    @Test
    public void dispatchesTheChosenDriversAndTheStandInMakesTheirWaybills() throws Exception {
        long orderId = OrderTests.order(account, "钢材", "杭州市", "南京市");
        // 王五 gets an online 9.6 m truck and is qualified; his plate is read right after, before
        // another plate is drawn.
        driver("王五", "13900000005", 9.6, true, true);
        String plate = lastPlate();
        // 刘一 has a captain preselected; 880001 and 880002 are his and the captain's user ids.
        Map<String, Object> d = driverFields("刘一", "13900000006", true);
        d.put("userId", 880001);
        d.put("captainId", 7);
        d.put("captainUserId", 880002);
        d.put("captainName", "队长赵六");
        d.put("captainMobile", "13900000007");
        d.put("captainIsSelected", true);
        long withCaptain = OrderApi.add(account, "drivers", d);
        Map<String, Object> t = truckFields(withCaptain, 13.0, true);
        OrderApi.add(account, "trucks", t);
        String plate2 = (String) t.get("number");

        Activity select = openDispatch("钢材");
        Apps.waitFor(() -> Screen.texts().contains("王五/13900000005"));
        assertTrue(Screen.texts().contains(plate));

        clickInRow("王五/13900000005", R.id.btn_order);
        // A chosen row shows 已派1单, and the online truck shows 北斗在线.
        Apps.waitFor(() -> Screen.texts().contains("已派1单"));
        assertTrue(Screen.texts().contains("北斗在线"));

        // the captain of the second driver rides along
        clickInRow("刘一/13900000006", R.id.tv_captain);
        OrderTests.clickRow("队长赵六");
        Apps.waitFor(() -> Screen.texts().contains("队长赵六"));
        // the blank entry takes the captain off again
        clickInRow("刘一/13900000006", R.id.tv_captain);
        OrderTests.clickRow("不选择车队长");
        Apps.waitFor(() -> !Screen.texts().contains("队长赵六"));
        // The captain is chosen a second time so that the second waybill carries him.
        clickInRow("刘一/13900000006", R.id.tv_captain);
        OrderTests.clickRow("队长赵六");
        Apps.waitFor(() -> Screen.texts().contains("队长赵六"));
        clickInRow("刘一/13900000006", R.id.btn_order);
        // Both rows now show 已派1单.
        Apps.waitFor(() -> Screen.texts().stream().filter("已派1单"::equals).count() == 2);

        Screen.click("下一步");
        Apps.waitFor(() -> Screen.texts().contains("确认派车"));
        // The confirm page names 王五 as payee and the captain as collecting the freight.
        assertTrue(Screen.texts().contains("收款人：王五/13900000005"));
        assertTrue(Screen.texts().contains("车队长代收运费：队长赵六/13900000007"));

        Screen.click("确认派车");
        waitToast("派车成功");
        // After 派车成功 the vehicle screen finishes with RESULT_OK.
        Apps.waitFor(select::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(select).getResultCode());

        List<Map<String, Object>> made = new java.util.ArrayList<>();
        // Walks back from the highest waybill id and prepends each one found until two are
        // gathered, so made is in ascending id order: 王五's waybill first, then 刘一's.
        for (long id = OrderApi.lastId(account, "waybills"); made.size() < 2; id--) {
            Map<String, Object> w = OrderApi.find(account, "waybills", id);
            if (w != null) made.add(0, w);
        }
        // Exactly two waybills exist, so nothing beyond the two dispatches was created.
        assertEquals(2, OrderApi.count(account, "waybills"));
        assertEquals((double) orderId, made.get(0).get("orderId"));
        assertEquals(plate, made.get(0).get("carNumberPlate"));
        assertEquals("王五", made.get(0).get("driverName"));
        assertEquals(100.0, made.get(0).get("status"));
        // 王五's waybill has no captain key at all.
        assertFalse(made.get(0).containsKey("carCaptainName"));
        assertEquals(plate2, made.get(1).get("carNumberPlate"));
        assertEquals("队长赵六", made.get(1).get("carCaptainName"));
        // Stored numbers come back as doubles, hence 880002.0 here and the cast of orderId above.
        assertEquals(880002.0, made.get(1).get("carCaptainUserId"));
        // haveCarNum counts the vehicles dispatched to the order.
        assertEquals(2.0, OrderTests.stored(account, "orders", orderId).get("haveCarNum"));

        // the waybills carry their costs from dispatch on: the order's transport list totals them
        clickInRow("钢材", R.id.btn_transport);
        Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("总费用：3000.00元")); // each car carries half of the order's 30 t at 100

        // the drivers' steps and the review bring both to payment (210): 批量支付 lists them, nothing paid yet
        for (Map<String, Object> w : made) {
            // Edits the stored waybill JSON directly, setting status 210 and the pay button
            // without going through the app.
            com.google.gson.JsonObject stored = account.find("waybills", ((Double) w.get("id")).longValue());
            stored.addProperty("status", 210);
            stored.addProperty("payButton", true);
        }
        Apps.launch(cn.selsalia.cargoownerclient.pay.ApplyPayActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("批量支付"));
        Screen.click("批量支付");
        Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("运单号" + made.get(0).get("number")) && Screen.texts().contains("运单号" + made.get(1).get("number")));
        // Each waybill is ticked by its money view before 立即支付.
        clickInRow("运单号" + made.get(0).get("number"), R.id.view_money);
        clickInRow("运单号" + made.get(1).get("number"), R.id.view_money);
        Screen.click("立即支付");
        // paying both costs the order's freight (this enterprise pays no platform fee), not twice it
        Apps.waitFor(() -> Screen.texts().contains("3000.00元"));
    }

    @Test
    public void aDriverJoinsOnlyPastTheLimitOverPayAndQualificationChecksAndOfflineNeedsConfirming() throws Exception {
        // Four drivers, each meant to stop at a different check: 钱一 at the monthly limit, 孙二 at
        // the missing qualification, 李三 at being offline, 周四 at the overdue waybill.
        OrderTests.order(account, "水泥", "杭州市", "南京市");
        long qian = driver("钱一", "13900000011", 9.6, true, true);
        driver("孙二", "13900000012", 9.6, false, true);
        driver("李三", "13900000013", 9.6, true, false);
        driver("周四", "13900000014", 9.6, true, true);
        Map<String, Object> limits = new LinkedHashMap<>();
        // the order's unit price (100) alone is over this month's limit of 钱一
        limits.put(String.valueOf(qian), Map.of("month", 50));
        // payLimit maps a driver id, as a string, to its limits; only 钱一 has one.
        account.put("payLimit", limits);

        Activity select = openDispatch("水泥");
        Apps.waitFor(() -> Screen.texts().contains("钱一/13900000011"));

        clickInRow("钱一/13900000011", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("司机本月收款金额已达上限，请更换车辆"));
        // 知道了 closes the refusal without choosing the vehicle.
        Screen.click("知道了");

        clickInRow("孙二/13900000012", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("所选司机未上传从业资格证，请先完善司机资质"));
        Screen.click("知道了");
        // Neither refused driver has been dispatched.
        assertFalse(Screen.texts().contains("已派1单"));

        clickInRow("李三/13900000013", R.id.btn_order);
        Apps.waitFor(() -> shownContaining("北斗离线，派单后存在风险"));
        // The offline row is marked 北斗离线 and is taken only after 确定.
        assertTrue(Screen.texts().contains("北斗离线"));
        assertFalse(Screen.texts().contains("已派1单"));
        Screen.click("确定");
        Apps.waitFor(() -> Screen.texts().contains("已派1单"));

        // an overdue unpaid waybill blocks further dispatching, leading to the abnormal waybills
        Map<String, Object> overdue = new LinkedHashMap<>();
        overdue.put("status", 130);
        overdue.put("overduePaymentDay", 3);
        overdue.put("paymentStatus", 0);
        // The waybill carries only the overdue state; adding it is enough for the next row tap to
        // be refused.
        OrderApi.add(account, "waybills", overdue);
        clickInRow("周四/13900000014", R.id.btn_order);
        Apps.waitFor(() -> Screen.texts().contains("当前运单支付金额已超出限额，请确认后再操作"));
        Screen.click("确定");
        // 确定 on the refusal has to start AbnormalWaybillActivity, while 李三 stays the only
        // dispatched driver.
        Intent next = Apps.nextStarted();
        assertNotNull(next);
        assertEquals(AbnormalWaybillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, Screen.texts().stream().filter("已派1单"::equals).count());

        // 明细 opens the sheet of the chosen vehicles, 清空 empties it and the sheet closes
        assertTrue(select.findViewById(R.id.btn_next).isEnabled());
        Screen.click("明细");
        Apps.waitFor(() -> select.findViewById(R.id.blackview).isShown());
        assertNotNull(Screen.findContaining("已选车辆（共 "));
        android.graphics.Rect sheet = new android.graphics.Rect(), button = new android.graphics.Rect();
        select.findViewById(R.id.bottom_view).getGlobalVisibleRect(sheet);
        select.findViewById(R.id.btn_next).getGlobalVisibleRect(button);
        // Compares on-screen rectangles: the sheet must be visible and end at or above the top of
        // 下一步.
        assertTrue("the sheet's rows show whole above 下一步: " + sheet + " " + button, sheet.height() > 0 && sheet.bottom <= button.top);
        Screen.click("清空");
        // 清空 both sets the count to 0 and hides the sheet's backdrop.
        Apps.waitFor(() -> Screen.texts().contains("已选 0 辆") && !select.findViewById(R.id.blackview).isShown());
        assertFalse(select.findViewById(R.id.btn_next).isEnabled()); // 下一步 needs a chosen vehicle
    }

    @Test
    public void theRowChecksTruckTrailerPriceAndCaptain() throws Exception {
        Map<String, Object> o = OrderTests.orderFields("煤炭", "杭州市", "南京市");
        // The order pays 3500 per truck and 9 per km.
        o.put("oneTrunkPrice", 3500.0);
        o.put("kmPrice", 9.0);
        OrderApi.add(account, "orders", o);
        // no default truck: nothing chosen
        long noDefault = OrderApi.add(account, "drivers", driverFields("甲司机", "13900000021", true));
        Map<String, Object> t = truckFields(noDefault, 9.6, true);
        // Not the default truck, so the row has no vehicle chosen.
        t.put("defaultTrunk", false);
        OrderApi.add(account, "trucks", t);
        // a tractor without a trailer
        long tractor = OrderApi.add(account, "drivers", driverFields("乙司机", "13900000022", true));
        t = truckFields(tractor, 13.0, true);
        t.put("tractor", true);
        OrderApi.add(account, "trucks", t);
        // a board length the platform prices nowhere
        driver("丙司机", "13900000023", 5.0, true, true);
        // 9.6 m trucks may take 8 yuan/km, the order pays 9 on a trip over 3000
        driver("丁司机", "13900000024", 9.6, true, true);
        // the driver is his own captain
        Map<String, Object> d = driverFields("戊司机", "13900000025", true);
        d.put("userId", 880011);
        d.put("captainId", 9);
        d.put("captainUserId", 880011);
        d.put("captainName", "戊队长");
        d.put("captainMobile", "13900000025");
        d.put("captainIsSelected", true);
        // The driver is stored inline and its id handed to truckFields; his own user id 880011 is
        // also his captain's.
        OrderApi.add(account, "trucks", truckFields(OrderApi.add(account, "drivers", d), 13.0, true));

        openDispatch("煤炭");
        // The last seeded driver's row is waited for before any check.
        Apps.waitFor(() -> Screen.seek("戊司机/13900000025"));
        // The order's per-km price is shown on the screen.
        assertTrue(Screen.texts().contains("此订单每公里单价：9.0元"));

        // Each row is refused with its own toast, in the order the drivers were seeded.
        clickInRow("甲司机/13900000021", R.id.btn_order);
        waitToast("未选择车辆");
        clickInRow("乙司机/13900000022", R.id.btn_order);
        waitToast("未选择挂车");
        clickInRow("丙司机/13900000023", R.id.btn_order);
        waitToast("无此车长请联系客服进行维护!");
        clickInRow("丁司机/13900000024", R.id.btn_order);
        waitToast("订单每公里单价超过车辆上限请重新选择");

        clickInRow("戊司机/13900000025", R.id.tv_captain);
        Apps.waitFor(() -> Screen.texts().contains("选择车队长"));
        OrderTests.clickRow("戊队长");
        // Choosing the driver himself as captain is refused with a toast.
        waitToast("所选车队长不能为当前派单司机");

        // After a pause, no row shows a dispatch and no waybill was created.
        Apps.settle(300);
        assertFalse(shownContaining("已派"));
        assertEquals(0, OrderApi.count(account, "waybills"));
    }
}
