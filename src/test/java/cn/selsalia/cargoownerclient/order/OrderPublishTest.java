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
}
