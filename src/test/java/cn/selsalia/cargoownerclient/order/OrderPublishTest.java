/*
 * Publishes and edits orders through the order form. Home-page tests reach it through tile, the 发货
 * tile and 继续发货, then pick a mode in openForm. Other tests launch OrderActivity with an order id
 * plus a modify or again flag. fill waits, by reflection, for the form's saved contacts before
 * picking consignor and consignee; pickTime confirms the date picker. NoPermissionsTest also calls
 * both helpers. Each test checks the result in the order stored for the account, where numbers
 * read back as Double and lastId gives the newest order.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.view.ItemInformationView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** The order form — publish from the home page in both modes, modify a published order, re-publish one, the form's checks. */
@RunWith(AppRunner.class)
public class OrderPublishTest {
    /**
     * Logged in fresh for each test; lastId and every stored-order lookup read this account's
     * orders.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    @Test
    public void publishedFromTheHomePageInBothModes() throws Exception {
        // Passes the pre-publish checks, so 继续发货 leads to the mode choice.
        ExOrderTests.mayPublish(account);
        OrderTests.order(account, "钢材", "杭州市", "南京市"); // its consignor and consignee are the saved contacts
        HomePageActivity home = Apps.launch(HomePageActivity.class);
        // The tiles are tapped only once the home page has its enterprise info.
        Apps.waitFor(() -> home.getEnterpriseInfo() != null);

        OrderActivity form = openForm(home, "指派模式");
        fill(form, "水泥");
        OrderTests.type(form.getWindow().getDecorView(), R.id.item_unit_price, "1000");
        OrderTests.type(form.getWindow().getDecorView(), R.id.item_car_num, "0"); // on the way to another count
        OrderTests.type(form.getWindow().getDecorView(), R.id.item_car_num, "2");
        // 单车一口价: 2000 for the drivers, grossed up by the enterprise's 5 % service rate
        Apps.waitFor(() -> Screen.texts().containsAll(java.util.List.of("¥2000.00", "¥105.26", "¥2105.26")));
        Screen.click("发布");
        Apps.waitFor(form::isFinishing);
        // The assigned (指派) order is stored with type 0.0.
        assertEquals(0.0, OrderTests.stored(account, "orders", lastId()).get("type"));

        OrderActivity grab = openForm(home, "抢单模式");
        fill(grab, "玻璃");
        Screen.click("发布");
        Apps.waitFor(() -> "请选择抢单开始时间".equals(Screen.toast()));
        // The refused grab publish stores nothing: there are still only the seeded order and the
        // assigned one.
        assertEquals(2, standin.OrderApi.count(account, "orders"));
        // A null time keeps what the start field shows, so the picker opens on the current time.
        pickTime(grab, R.id.item_start_time, null);
        pickTime(grab, R.id.item_end_time, "2099-01-01 10:00");
        Screen.click("发布");
        Apps.waitFor(grab::isFinishing);
        java.util.Map<String, Object> o = OrderTests.stored(account, "orders", lastId());
        assertEquals(1.0, o.get("type"));
        // The minute picked on the form is stored with seconds appended.
        assertEquals("2099-01-01 10:00:00", o.get("robOrderEndTime"));
        assertEquals(32.05, o.get("consigneeLat"));
        // The consignee's latitude and a positive distance between the two addresses reach the
        // stored order.
        assertTrue(((Double) o.get("distance")) > 0);

        // Both new orders are listed under 我的订单.
        tile(home, "我的订单");
        Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("水泥") && Screen.texts().contains("玻璃"));
    }

    @Test
    public void valueAddedServiceOfferedWhenTheAccountHasIt() throws Exception {
        // This permission in the account's extra services makes the form offer 增值服务.
        account.put("extraServices", java.util.List.of("order:orderManage:appreciationService"));
        ExOrderTests.mayPublish(account);
        OrderTests.order(account, "钢材", "杭州市", "南京市");
        HomePageActivity home = Apps.launch(HomePageActivity.class);
        Apps.waitFor(() -> home.getEnterpriseInfo() != null);
        OrderActivity form = openForm(home, "指派模式");
        fill(form, "水泥");
        Apps.waitFor(() -> Screen.texts().contains("增值服务"));
        Screen.click("增值服务");
        // the details show the goods value in 万 (单车货值¥…万), so the form asks for it in 万元
        assertTrue(Screen.texts().toString(), Screen.texts().contains("货物价值（万元）"));
        Screen.type(form.findViewById(R.id.et_goodsvalue), "8000");
        Screen.clickUp("投保方式");
        Apps.waitFor(() -> Screen.texts().contains("按货值"));
        Screen.clickRow("按货值");
        Screen.click("发布");
        Apps.waitFor(form::isFinishing);
        java.util.Map<String, Object> o = OrderTests.stored(account, "orders", lastId());
        assertEquals(true, o.get("appreciationService"));
        // The value typed in 万元 is stored unchanged, as 8000.0.
        assertEquals(8000.0, o.get("goodsValue"));
        // 按货值 is stored as insureType 2.0.
        assertEquals(2.0, o.get("insureType"));
    }

    @Test
    public void modifyShowsEveryFieldAndSavesTheChange() {
        // A grab order with a fixed loading window, per-car pricing, a 30-day cycle, insurance by
        // value and one notice mobile, so that each of these must come back into the form.
        java.util.Map<String, Object> f = OrderTests.orderFields("钢材", "杭州市", "南京市");
        f.put("type", 1);
        f.put("anytimeLoad", false);
        f.put("expectedLoadingStartTime", "2099-01-03 08:00:00");
        f.put("expectedLoadingEndTime", "2099-01-03 18:00:00");
        f.put("pricingMethod", 1);
        f.put("paymentCycle", 30);
        f.put("appreciationService", true);
        f.put("goodsValue", 50.0);
        f.put("insureType", 2);
        f.put("noticeMobile", java.util.List.of("13900000009"));
        long id = standin.OrderApi.add(account, "orders", f);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("key_order_info", (int) id)
                .putExtra("key_is_modify_order", true);
        Activity act = Apps.launch(OrderActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains("钢材"));
        View root = act.getWindow().getDecorView();
        // Times come into the form without their seconds.
        assertEquals("2099-01-02 08:00", OrderTests.content(root, R.id.item_end_time));
        assertEquals("2099-01-03 18:00", OrderTests.content(root, R.id.item_load_end_time));
        assertEquals("单车一口价", OrderTests.content(root, R.id.item_settlement_type));
        assertEquals("30", OrderTests.content(root, R.id.item_cycle));
        assertEquals("50.0", ((TextView) act.findViewById(R.id.et_goodsvalue)).getText().toString());
        // insureType 2 is shown again as 按货值, the same mapping the publish test stores.
        assertEquals("按货值", ((TextView) act.findViewById(R.id.tv_insurance_type)).getText().toString());
        assertTrue(Screen.texts().contains("13900000009"));
        // Publishing waits until the distance has been worked out for the loaded addresses.
        Apps.waitFor(() -> ((TextView) act.findViewById(R.id.tv_distance)).getText().length() > 0);
        OrderTests.type(root, R.id.item_goods_name, "水泥");
        Screen.click("发布");
        Apps.waitFor(act::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(act).getResultCode());
        java.util.Map<String, Object> o = OrderTests.stored(account, "orders", id);
        assertEquals("水泥", o.get("goodsName"));
        // Fields the edit left alone keep their stored values.
        assertEquals("2099-01-03 08:00:00", o.get("expectedLoadingStartTime"));
        assertEquals(java.util.List.of("13900000009"), o.get("noticeMobile"));
        // Still one order: a modify updates the order in place and adds none.
        assertEquals(1, standin.OrderApi.count(account, "orders"));
    }

    @Test
    public void againOrderPicksAModeAndPublishesANewOrder() {
        long id = OrderTests.order(account, "玻璃", "杭州市", "南京市");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("key_order_info", (int) id)
                .putExtra("key_is_again_order", true);
        Activity act = Apps.launch(OrderActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains("抢单模式"));
        Screen.click("抢单模式");
        Apps.waitFor(() -> Screen.texts().contains("玻璃"));
        Screen.click("发布");
        Apps.waitFor(act::isFinishing);
        assertEquals(2, standin.OrderApi.count(account, "orders"));
        java.util.Map<String, Object> copy = OrderTests.stored(account, "orders", lastId());
        assertEquals("玻璃", copy.get("goodsName"));
        assertEquals(1.0, copy.get("type"));
        // The copy takes the mode picked now (type 1.0) while the source order keeps type 0.0.
        assertEquals(0.0, OrderTests.stored(account, "orders", id).get("type"));
    }

    @Test
    public void formAsksForWhatIsMissingAndSavesNothing() {
        Activity act = Apps.launch(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        Screen.click("指派模式");
        Apps.waitFor(() -> Screen.texts().contains("发布"));
        // The first publish runs with every field empty.
        Screen.click("发布");
        Apps.settle(300);
        OrderTests.type(act.getWindow().getDecorView(), R.id.item_send_name, "张三");
        OrderTests.type(act.getWindow().getDecorView(), R.id.item_send_mobile, "13800000001");
        // The second publish has only the consignor's name and mobile; the order count stays 0 and
        // the activity stays open after both.
        Screen.click("发布");
        Apps.settle(500);
        assertEquals(0, standin.OrderApi.count(account, "orders"));
        assertTrue(!act.isFinishing());
    }

    /** 发货 tile → 继续发货 → the order form in this mode. */
    private static OrderActivity openForm(HomePageActivity home, String mode) throws Exception {
        tile(home, "发货");
        Apps.waitFor(() -> Screen.texts().contains("继续发货"));
        Screen.click("继续发货");
        OrderActivity form = (OrderActivity) Apps.followStartedActivities();
        // The mode choice appears only after the started activity has been followed.
        Apps.waitFor(() -> Screen.texts().contains(mode));
        Screen.click(mode);
        // The consignor contact icon marks the form as loaded in the chosen mode.
        Apps.waitFor(() -> form.findViewById(R.id.iv_send_contact) != null);
        return form;
    }

    /** Consignor and consignee from the saved contacts, and the goods' name. */
    static void fill(OrderActivity form, String goods) {
        // the saved contacts come with the form: a tap before they arrive would list none
        Apps.waitFor(() -> form.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CreateOrderFragment && contactsOf((CreateOrderFragment) f) != null));
        contact(form, R.id.iv_send_contact, "张三", R.id.item_send_name);
        contact(form, R.id.iv_receive_contact, "李四", R.id.item_receive_name);
        OrderTests.type(form.getWindow().getDecorView(), R.id.item_goods_name, goods);
    }

    private static Object contactsOf(CreateOrderFragment form) {
        try {
            // Reads the private mFreightUserResponse field; a renamed or missing field fails the
            // test with an AssertionError instead of hanging the wait.
            java.lang.reflect.Field f = CreateOrderFragment.class.getDeclaredField("mFreightUserResponse");
            f.setAccessible(true);
            return f.get(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void contact(OrderActivity form, int icon, String name, int item) {
        Screen.tap(form.findViewById(icon));
        // the contact list's own rows, not the name shown elsewhere while the list is still loading
        Apps.waitFor(() -> form.findViewById(R.id.rv_search) != null && ((ViewGroup) form.findViewById(R.id.rv_search)).getChildCount() > 0);
        Screen.clickRow(name);
        // The pick counts as done only when the form's row shows that name.
        Apps.waitFor(() -> form.findViewById(item) != null && name.equals(OrderTests.content(form.getWindow().getDecorView(), item)));
    }

    /** Opens the time picker on the time shown (now, if none) and confirms it. */
    static void pickTime(Activity form, int id, String shown) {
        ItemInformationView item = form.findViewById(id);
        // The picker opens on the field's content, so the time set here is the time that 确定
        // confirms.
        if (shown != null) item.setContent(shown);
        Screen.tap(item.getBinding().editItemInfo);
        java.util.List<View> w = Screen.windows();
        // The date picker is the newest window, so its OK button is looked up in the last one.
        Screen.tap(w.get(w.size() - 1).findViewById(R.id.tv_date_picker_ok));
        Apps.settle(100);
    }

    /** A tap on the home tab's tile with this title, as its row's click listener receives it. */
    private static void tile(HomePageActivity home, String title) {
        cn.selsalia.cargoownerclient.index.IndexFragment index =
                (cn.selsalia.cargoownerclient.index.IndexFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        androidx.recyclerview.widget.RecyclerView rv = index.getView().findViewById(R.id.rv_index);
        cn.selsalia.cargoownerclient.index.IndexAdapter tiles = (cn.selsalia.cargoownerclient.index.IndexAdapter) rv.getAdapter();
        // Waits until all five tiles have loaded, so a title is not looked for in a partial list.
        Apps.waitFor(() -> tiles.getData().size() == 5);
        for (int k = 0; k < tiles.getData().size(); k++)
            if (title.equals(tiles.getData().get(k).getTitle())) index.onItemClick(tiles, new View(home), k);
        Apps.settle(300);
    }

    private long lastId() {
        // The newest order id in the account's "orders".
        return standin.OrderApi.lastId(account, "orders");
    }
}
