/*
 * Tests the e享 order list ExOrderActivity and the conversion of one order through OrderActivity.
 * The first test checks that only e享 orders are listed and that a search by outside number narrows
 * the list. It checks that the form started by 完善信息 carries the order, and that after 抢单模式 and 发布
 * the stored order is converted with the edited goods name. It then hands the form's result back
 * and finds the order under the second tab. The second test changes the stored order while the
 * form is open and checks that the refused mode change keeps the form open.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** e享 orders (tabs, search) and the conversion of one of them through the order form. */
@RunWith(AppRunner.class)
public class ExOrderTest {
    /**
     * Logged-in account whose stored orders are read and edited.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
        ExOrderTests.mayPublish(account);
    }

    private Activity open() {
        // The list is opened with an empty EnterpriseInfo as its enterprise extra.
        Activity a = Apps.launch(ExOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo()));
        return a;
    }

    private static List<String> page(Activity list) { return ExOrderTests.pageTexts(list); }

    @Test
    public void pendingOrderIsCompletedAndConverted() throws Exception {
        long steel = ExOrderTests.exOrder(account, "EX1001", "钢材", "杭州市", "南京市", false);
        ExOrderTests.exOrder(account, "EX1002", "水泥", "宁波市", "上海市", false);
        OrderTests.order(account, "木材", "温州市", "合肥市"); // a platform order: not an e享 order
        Activity list = open();
        Apps.waitFor(() -> page(list).contains("e享单号 EX1001") && page(list).contains("e享单号 EX1002"));
        assertFalse(page(list).contains("木材"));

        EditText search = list.findViewById(R.id.et_sear_view);
        // Typing the outside number and tapping search has to drop EX1002 while EX1001 stays.
        Screen.type(search, "EX1001");
        Screen.tap(list.findViewById(R.id.tv_search_view_search));
        Apps.waitFor(() -> !page(list).contains("e享单号 EX1002"));
        assertTrue(page(list).contains("e享单号 EX1001"));

        Screen.click("完善信息");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Intent toForm = Apps.nextStarted();
        assertEquals(OrderActivity.class.getName(), toForm.getComponent().getClassName());
        // Transfer type 1 for a single order, with the order id as an int extra; the default of -1
        // could never match an id.
        assertEquals(1, toForm.getIntExtra("key_transfer_order_type", 0));
        assertEquals((int) steel, toForm.getIntExtra("key_order_info", -1));
        OrderActivity form = (OrderActivity) Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("抢单模式"));
        Screen.click("抢单模式");
        Apps.waitFor(() -> Screen.texts().contains("发布"));
        assertEquals("钢材", OrderTests.content(form.getWindow().getDecorView(), R.id.item_goods_name));
        // Before publishing, the stored order still has type 1.0.
        assertEquals(1.0, OrderTests.stored(account, "orders", steel).get("type"));
        // The goods name is edited in the form so the stored name shows the edit was sent.
        OrderTests.type(form.getWindow().getDecorView(), R.id.item_goods_name, "螺纹钢");
        Screen.click("发布");
        Apps.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(form).getResultCode());
        // After 发布 the order is stored with status 40, convert true, the edited goods name and its
        // original outside number.
        Map<String, Object> converted = OrderTests.stored(account, "orders", steel);
        assertEquals(40.0, converted.get("status"));
        assertEquals(true, converted.get("convert"));
        assertEquals("螺纹钢", converted.get("goodsName"));
        assertEquals("EX1001", converted.get("outsideNumber"));

        // the list comes back from page 1: the converted order has moved to 已转单
        Apps.returnResult(list, toForm, form);
        Screen.type(search, "");
        Screen.tap(list.findViewById(R.id.tv_search_view_search));
        Apps.waitFor(() -> !page(list).contains("e享单号 EX1001") && page(list).contains("e享单号 EX1002"));
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.tabLayout);
        // Tab index 1 is the 已转单 tab, which has to list EX1001 and not EX1002.
        tabs.getTabAt(1).select();
        Apps.waitFor(() -> page(list).contains("e享单号 EX1001") && !page(list).contains("e享单号 EX1002"));
    }

    @Test
    public void formStaysClosedWhenTheModeIsRefused() throws Exception {
        long steel = ExOrderTests.exOrder(account, "EX2001", "钢材", "杭州市", "南京市", false);
        Activity list = open();
        Apps.waitFor(() -> page(list).contains("e享单号 EX2001"));
        Screen.click("完善信息");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        OrderActivity form = (OrderActivity) Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("指派模式"));
        // meanwhile the order was converted elsewhere: the backend refuses the mode change
        Map<String, Object> o = OrderTests.stored(account, "orders", steel);
        account.find("orders", steel).addProperty("status", 40);
        Screen.click("指派模式");
        // With no new page to wait for, a fixed settle lets the refused request finish.
        Apps.settle(800);
        // 发布 never appears, the toast names the order, and the form stays open.
        assertFalse(Screen.texts().contains("发布"));
        assertTrue(Screen.texts().toString(), ExOrderTests.toastShown("订单" + o.get("number") + "不是待转单的e享订单"));
        assertFalse(form.isFinishing());
    }
}
