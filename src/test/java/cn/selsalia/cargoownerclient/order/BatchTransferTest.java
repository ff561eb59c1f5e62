/*
 * Tests batch conversion of e享 orders on BatchTransferOrderActivity: each test seeds e享 orders
 * through ExOrderTests, opens the list, ticks rows and presses 完善信息. The refusal tests check the
 * toast and that no activity was started. The conversion tests go on through OrderActivity in 指派模式
 * to TransferResultActivity, and compare its progress dialog and counters with the orders stored
 * on the account. open must run before tick, since tick looks up rows in the activity that open
 * stores in list.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;
import cn.selsalia.cargoownerclient.order.bean.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.BackendServer;

/** Batch conversion of e享 orders — the selection rules, the progress dialog and its stop, the result page. */
@RunWith(AppRunner.class)
public class BatchTransferTest {
    /**
     * Logged-in account whose stored orders the assertions read back.
     */
    private BackendServer.Account account;
    /**
     * The batch list opened by open; tick and the text helper look things up in it.
     */
    private Activity list;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
        ExOrderTests.mayPublish(account);
    }

    private void open(String... shown) {
        list = Apps.launch(BatchTransferOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), BatchTransferOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo()));
        // Waits until every given outside number is listed as "e享单号 X"; with no numbers the
        // condition holds at once.
        Apps.waitFor(() -> { for (String s : shown) if (!Screen.texts().contains("e享单号 " + s)) return false; return true; });
    }

    private void tick(String outsideNumber) {
        RecyclerView rows = list.findViewById(R.id.rv_batch_apply);
        // Taps the select icon in the row that shows this outside number.
        Screen.tap(ExOrderTests.row(rows, "e享单号 " + outsideNumber).findViewById(R.id.iv_select));
        Apps.settle(50);
    }

    private void refused(String message) {
        Screen.click("完善信息");
        Apps.settle(300);
        // The message doubles as the failure text, so a missing toast names the one expected.
        assertTrue(message, ExOrderTests.toastShown(message));
        // A refused 完善信息 must not start any activity.
        assertNull(Apps.nextStarted());
    }

    @Test
    public void nothingSelectedIsRefused() {
        ExOrderTests.exOrder(account, "EXA", "钢材", "杭州市", "南京市", false);
        open("EXA");
        refused("请选择订单");
    }

    @Test
    public void ordersOfOtherCitiesCannotGoTogether() {
        // EXA and EXB share the loading city but not the unloading one, while EXA and EXC share
        // the unloading city but not the loading one, so both pairings are refused with the same
        // message.
        ExOrderTests.exOrder(account, "EXA", "钢材", "杭州市", "南京市", false);
        ExOrderTests.exOrder(account, "EXB", "水泥", "杭州市", "上海市", false);
        ExOrderTests.exOrder(account, "EXC", "玻璃", "宁波市", "南京市", false);
        open("EXA", "EXB", "EXC");
        tick("EXA");
        tick("EXB");
        refused("批量完善信息需地址在同一市区内，订单中存在不同地区的订单，请重新选择");
        tick("EXB");
        tick("EXC");
        refused("批量完善信息需地址在同一市区内，订单中存在不同地区的订单，请重新选择");
    }

    @Test
    public void insuredAndToBeInsuredCannotGoTogether() {
        ExOrderTests.exOrder(account, "EXA", "钢材", "杭州市", "南京市", false);
        ExOrderTests.exOrder(account, "EXD", "钢卷", "杭州市", "南京市", true);
        open("EXA", "EXD");
        assertTrue(Screen.texts().contains("需投保"));
        tick("EXA");
        tick("EXD");
        refused("订单中存在已投保订单与需投保订单，请重新选择");
    }

    /** Selected orders → 完善信息 → mode → form → 发布: the task's progress dialog is shown; returns the result page. */
    private Activity convert(int count, String... outsideNumbers) throws Exception {
        // Ticks each order, then checks the intent to OrderActivity: transfer type 2 (the single
        // conversion in ExOrderTest carries 1) and a list of exactly count chosen orders.
        for (String n : outsideNumbers) tick(n);
        Screen.click("完善信息");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Intent toForm = Apps.nextStarted();
        assertEquals(OrderActivity.class.getName(), toForm.getComponent().getClassName());
        assertEquals(2, toForm.getIntExtra("key_transfer_order_type", 0));
        @SuppressWarnings("unchecked")
        List<OrderInfo> chosen = (List<OrderInfo>) toForm.getSerializableExtra("key_order_info_list");
        assertEquals(count, chosen.size());
        OrderActivity form = (OrderActivity) Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("指派模式"));
        // 指派模式 is the mode chosen for every batch here; 发布 then has to start
        // TransferResultActivity and finish the form.
        Screen.click("指派模式");
        Apps.waitFor(() -> Screen.texts().contains("发布"));
        Screen.click("发布");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Intent toResult = Apps.nextStarted();
        assertEquals(TransferResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertTrue(form.isFinishing());
        Activity result = Apps.followStartedActivities();
        // The dialog must start at 0 of count; on failure the message prints every screen text.
        assertTrue(Screen.texts().toString(), Screen.texts().contains("正在执行转单：0/" + count));
        return result;
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void selectedOrdersAreConvertedWithProgress() throws Exception {
        long a = ExOrderTests.exOrder(account, "EXA", "钢材", "杭州市", "南京市", false);
        long b = ExOrderTests.exOrder(account, "EXB", "钢卷", "杭州市", "南京市", false);
        long other = ExOrderTests.exOrder(account, "EXC", "玻璃", "杭州市", "南京市", false);
        open("EXA", "EXB", "EXC");
        Activity result = convert(2, "EXA", "EXB");
        // Two of three orders are converted: the dialog steps to 1/2, then the result page's total
        // reaches 2.
        Apps.waitFor(() -> Screen.texts().contains("正在执行转单：1/2"));
        Apps.waitFor(() -> text(result, R.id.tv_allnum).equals("2"));
        // The 停止 button is gone once the task has finished.
        assertTrue(!Screen.texts().contains("停止"));
        assertEquals("2", text(result, R.id.tv_sucnum));
        assertEquals("0", text(result, R.id.tv_failnum));
        // The result page lists each order by its stored number; numberA checks one of them.
        String numberA = (String) OrderTests.stored(account, "orders", a).get("number");
        assertTrue(Screen.texts().contains(numberA));
        assertEquals(2, java.util.Collections.frequency(Screen.texts(), "成功"));
        // Both converted orders are stored with status 40, convert true and type 0; the stored
        // numbers come back as doubles.
        for (long id : new long[]{a, b}) {
            assertEquals(40.0, OrderTests.stored(account, "orders", id).get("status"));
            assertEquals(true, OrderTests.stored(account, "orders", id).get("convert"));
            assertEquals(0.0, OrderTests.stored(account, "orders", id).get("type"));
        }
        // The unticked order keeps status 31, so only the chosen ones are converted.
        assertEquals(31.0, OrderTests.stored(account, "orders", other).get("status"));
    }

    @Test
    public void stoppedTaskLeavesTheRestUnconverted() throws Exception {
        long a = ExOrderTests.exOrder(account, "EXA", "钢材", "杭州市", "南京市", false);
        long b = ExOrderTests.exOrder(account, "EXB", "钢卷", "杭州市", "南京市", false);
        long c = ExOrderTests.exOrder(account, "EXC", "玻璃", "杭州市", "南京市", false);
        open("EXA", "EXB", "EXC");
        Activity result = convert(3, "EXA", "EXB", "EXC");
        // 停止 is clicked right after the dialog shows 0/3, so how many orders finish first is not
        // fixed; the checks below only need fewer than three.
        Screen.click("停止");
        Apps.waitFor(() -> ExOrderTests.toastShown("停止转单成功！"));
        Apps.waitFor(() -> text(result, R.id.tv_allnum).equals("3"));
        int converted = 0;
        // An order counts as converted when its stored status reads 40.0.
        for (long id : new long[]{a, b, c}) if ((Double) OrderTests.stored(account, "orders", id).get("status") == 40.0) converted++;
        assertTrue(converted < 3);
        // The success count must equal converted and the rest count as failed, each row showing
        // 转单已停止, e.g. one converted gives 1, 2 and two such rows.
        assertEquals(String.valueOf(converted), text(result, R.id.tv_sucnum));
        assertEquals(String.valueOf(3 - converted), text(result, R.id.tv_failnum));
        assertEquals(3 - converted, java.util.Collections.frequency(Screen.texts(), "转单已停止"));
    }
}
