package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** J20: the order form — modify a published order, re-publish one, the form's checks. */
@RunWith(AppRunner.class)
public class OrderPublishTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    @Test
    public void modifyLoadsTheOrderAndSavesTheChange() {
        long id = OrderTests.order(account, "钢材", "杭州市", "南京市");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("key_order_info", (int) id)
                .putExtra("key_is_modify_order", true);
        Activity act = Apps.launch(OrderActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains("钢材"));
        System.out.println(Screen.texts());
        OrderTests.type(act.getWindow().getDecorView(), R.id.item_goods_name, "水泥");
        Screen.click("发布");
        Apps.waitFor(act::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(act).getResultCode());
        assertEquals("水泥", OrderTests.stored(account, "orders", id).get("goodsName"));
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
        assertEquals(0.0, OrderTests.stored(account, "orders", id).get("type"));
    }

    @Test
    public void formAsksForWhatIsMissingAndSavesNothing() {
        Activity act = Apps.launch(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        Screen.click("指派模式");
        Apps.waitFor(() -> Screen.texts().contains("发布"));
        Screen.click("发布");
        Apps.settle(300);
        OrderTests.type(act.getWindow().getDecorView(), R.id.item_send_name, "张三");
        OrderTests.type(act.getWindow().getDecorView(), R.id.item_send_mobile, "13800000001");
        Screen.click("发布");
        Apps.settle(500);
        assertEquals(0, standin.OrderApi.count(account, "orders"));
        assertTrue(!act.isFinishing());
    }

    private long lastId() {
        return standin.OrderApi.lastId(account, "orders");
    }
}
