/*
 * Drives the my-orders list and the order detail against the backend server: each test seeds
 * orders for the account logged in by setUp, launches an activity from an explicit intent, waits
 * on shown texts, and then checks both the screen and the stored order. List checks go through
 * pageTexts, which reads only the view pager's current page, because the neighbouring pages stay
 * attached and their texts would also appear in Screen.texts(). Grab orders get end times offset
 * from LocalDateTime.now(), so the countdown checks match only the day and hour prefix, and the
 * minutes can tick down while the test runs.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** My orders (tabs, search, close with confirmation) and an order's detail. */
@RunWith(AppRunner.class)
public class MyOrderTest {
    /**
     * Logged in again for each test; every seeded order and every stored-order lookup goes through
     * this account.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        // Reset runs before login, so each test logs in on the same starting state.
        Apps.reset();
        account = OrderTests.login();
    }

    private Activity openMyOrders() {
        // An EnterpriseInfo is passed under "key_ent_prise_info" with none of its fields set, so
        // the list does not depend on any enterprise data.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo());
        return Apps.launch(MyOrderActivity.class, i);
    }

    @Test
    public void listsSearchesAndClosesAfterConfirmation() {
        // Two open orders and one with status 500, so the search has to separate the two open ones
        // and the close has to reach the stored order.
        long steel = OrderTests.order(account, "钢材", "杭州市", "南京市");
        OrderTests.order(account, "水泥", "宁波市", "上海市");
        Map<String, Object> closed = OrderTests.orderFields("木材", "温州市", "合肥市");
        closed.put("status", 500);
        OrderApi.add(account, "orders", closed);

        Activity act = openMyOrders();
        Apps.waitFor(() -> Screen.seek("钢材") && Screen.seek("水泥") && Screen.seek("木材"));

        EditText search = act.findViewById(R.id.et_sear_view);
        Screen.type(search, "宁波");
        Screen.click("搜索"); // the search bar's button shows its word
        // Waiting for 钢材 (杭州市→南京市) to disappear, not for 水泥 (宁波市→上海市) to appear, keeps the
        // assertion from running on the unfiltered list.
        Apps.waitFor(() -> !pageTexts(act).contains("钢材"));
        assertTrue(pageTexts(act).contains("水泥"));

        Screen.type(search, "钢材");
        // The second search uses the search view's button by id instead of its word.
        Screen.tap(act.findViewById(R.id.tv_search_view_search));
        Apps.waitFor(() -> pageTexts(act).contains("钢材") && !pageTexts(act).contains("水泥"));
        Screen.click("关闭");
        Apps.waitFor(() -> Screen.texts().contains("确认要关闭订单吗？"));
        // Stored numbers come back as Double, so a new order reads 40.0; it is still 40 while the
        // dialog is open, so only 确认 closes the order.
        assertEquals(40.0, OrderTests.stored(account, "orders", steel).get("status"));
        Screen.click("确认");
        Apps.waitFor(() -> pageTexts(act).contains("已关闭"));
        // After confirmation the order has the same status, 500, as the seeded closed order that
        // the list shows as 已关闭.
        assertEquals(500.0, OrderTests.stored(account, "orders", steel).get("status"));
    }

    @Test
    public void tabShowsOnlyItsStatus() {
        OrderTests.order(account, "钢材", "杭州市", "南京市");
        Map<String, Object> closed = OrderTests.orderFields("木材", "温州市", "合肥市");
        closed.put("status", 500);
        OrderApi.add(account, "orders", closed);
        Activity act = openMyOrders();
        Apps.waitFor(() -> Screen.texts().contains("木材"));
        com.google.android.material.tabs.TabLayout tabs = act.findViewById(R.id.tabLayout);
        // Tab 2 holds the status-500 order and tab 1 the open one; each wait checks for one order
        // and against the other, so a page that showed every order would fail.
        tabs.getTabAt(2).select();
        Apps.waitFor(() -> pageTexts(act).contains("木材") && !pageTexts(act).contains("钢材"));
        tabs.getTabAt(1).select();
        Apps.waitFor(() -> pageTexts(act).contains("钢材") && !pageTexts(act).contains("木材"));
        tabs.getTabAt(3).select(); // 已完成: no order, so the list's empty view
        Apps.waitFor(() -> pageTexts(act).contains("订单列表为空"));
    }

    @Test
    public void grabOrdersCountDownFromTheSystemDate() {
        // Captured once, so both end times are offsets from the same instant: 3 days 2 h 30 min
        // and 5 h 30 min give the prefixes 3天2小时 and 0天5小时 while less than 30 minutes pass.
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        grab("钢材", now.plusDays(3).plusHours(2).plusMinutes(30));
        grab("水泥", now.plusHours(5).plusMinutes(30));
        Activity act = openMyOrders();
        Apps.waitFor(() -> pageTexts(act).contains("钢材") && pageTexts(act).contains("水泥"));
        java.util.List<String> texts = pageTexts(act);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("倒计时：3天2小时")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("倒计时：0天5小时")));
    }

    /**
     * Seeds a grab order (type 1) with its end time in yyyy-MM-dd HH:mm:ss and returns the new id.
     */
    private long grab(String goods, java.time.LocalDateTime end) {
        Map<String, Object> f = OrderTests.orderFields(goods, "杭州市", "南京市");
        f.put("type", 1);
        f.put("robOrderEndTime", end.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return OrderApi.add(account, "orders", f);
    }

    @Test
    public void detailCountsDownOnlyAnOpenGrabOrder() {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        assertTrue(countdown(detail(grab("钢材", now.plusDays(3).plusHours(2).plusMinutes(30)))).startsWith("倒计时：3天2小时"));
        assertTrue(countdown(detail(grab("水泥", now.plusHours(5).plusMinutes(30)))).startsWith("倒计时：0天5小时"));
        Map<String, Object> closed = OrderTests.orderFields("木材", "杭州市", "南京市");
        closed.put("type", 1);
        closed.put("status", 500);
        // A grab order with status 500 gets no countdown, even though its type is 1.
        assertEquals(null, countdown(detail(OrderApi.add(account, "orders", closed))));
        // an assigned (指派) order has no countdown and no grab times
        Activity assigned = detail(OrderTests.order(account, "玻璃", "杭州市", "南京市"));
        assertEquals(null, countdown(assigned));
        assertFalse(assigned.findViewById(R.id.tv_end_time).isShown());
    }

    private Activity detail(long id) {
        // The id goes in as an int under "key_order_id".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("key_order_id", (int) id);
        return Apps.launch(OrderDetailActivity.class, i);
    }

    /** The countdown that the detail shows once the order and the system date are in (null for none). */
    private static String countdown(Activity detail) {
        android.widget.TextView countdown = detail.findViewById(R.id.tv_countdown_time);
        // The countdown either stays hidden or fills in once the order and date have loaded, so
        // the wait ends on whichever happens; a hidden view then gives null.
        Apps.waitFor(() -> !countdown.isShown() || countdown.getText().length() > 0);
        return countdown.isShown() ? countdown.getText().toString() : null;
    }

    @Test
    public void rowOpensTheDetail() throws Exception {
        long id = OrderTests.order(account, "钢材", "杭州市", "南京市");
        String number = (String) OrderTests.stored(account, "orders", id).get("number");
        openMyOrders();
        Apps.waitFor(() -> Screen.texts().contains("钢材"));
        OrderTests.clickRow("钢材");
        Intent detail = Apps.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes the same id, as an int, that the seeded order got.
        assertEquals((int) id, detail.getIntExtra("key_order_id", -1));
        Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("订单号" + number));
        // the number and state come first under the title, and each value follows its name
        Apps.waitFor(() -> Screen.texts().contains("未选择"));
        // lastIndexOf starts the slice at the last 订单详情 in the text list, so indices count from
        // the detail's own title: the order number at 1, 发布中 at 2, and 未选择 directly after 增值服务.
        java.util.List<String> all = Screen.texts(), t = all.subList(all.lastIndexOf("订单详情"), all.size());
        assertTrue(t.toString(), t.indexOf("订单号" + number) == 1 && t.indexOf("发布中") == 2 && t.indexOf("未选择") == t.indexOf("增值服务") + 1);
        assertTrue(Screen.texts().contains("杭州市西湖区文三路1号"));
        assertFalse(Screen.texts().contains("订单列表为空"));
    }

    /** Texts of the page the view pager shows (its neighbours stay attached off screen). */
    private static java.util.List<String> pageTexts(Activity act) {
        androidx.viewpager2.widget.ViewPager2 pager = act.findViewById(R.id.viewpager);
        // The pager's first child is its internal RecyclerView, which holds one view holder per
        // page.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        java.util.List<String> out = new java.util.ArrayList<>();
        // A page that is not bound yet has no holder, so the result is an empty list and a
        // caller's wait simply repeats.
        if (h != null) collect(h.itemView, out);
        return out;
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        // Checking isShown prunes hidden subtrees, so neither gone views nor the children of
        // hidden parents add texts; empty texts are skipped.
        if (!v.isShown()) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
