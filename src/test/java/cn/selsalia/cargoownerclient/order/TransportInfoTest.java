/*
 * Seeds two orders with waybills, opens the first order's transport screen from the order list,
 * and checks the totals, that only this order's waybills are listed, and the batch withdraw. Each
 * waybill is written by the waybill helper with the same fare figures, so the totals follow from
 * the count and the load weights. The withdraw is driven through the empty-selection toast, row
 * and 全选 ticking and the confirm dialog, and its effect is read back from the stored statuses.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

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
import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** An order's transport waybills: totals, list, selection and batch withdraw. */
@RunWith(AppRunner.class)
public class TransportInfoTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    /** A waybill of the order as dispatch stores it (waybill bean field names). */
    private long waybill(long orderId, String number, String driver, int status, int type, double load, double unload) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("orderId", orderId);
        w.put("number", number);
        w.put("driverId", 1);
        w.put("driverUserId", 1);
        w.put("driverName", driver);
        w.put("carNumberPlate", "苏F" + number);
        w.put("goodsName", "钢材");
        w.put("consignorCity", "杭州市");
        w.put("consigneeCity", "南京市");
        w.put("unitPrice", 100.0);
        w.put("computeType", 0);
        w.put("freight", 1000.0);
        w.put("serviceCharge", 20.0);
        w.put("invoiceFreight", 1050.0);
        w.put("loadingNetWeight", load);
        w.put("unloadingNetWeight", unload);
        w.put("status", status);
        w.put("type", type);
        w.put("paymentStatus", 0);
        w.put("evaluateStatus", false);
        w.put("complaintsStatus", false);
        w.put("isExSync", false);
        w.put("isShowSync", false);
        return OrderApi.add(account, "waybills", w);
    }

    private static void waitToast(String text) {
        Apps.waitFor(() -> text.equals(cn.selsalia.cargoownerclient.pay.PayFixture.toast()));
    }

    /**
     * Reads the stored status back as a Double, which the assertions compare with a delta of 0.
     */
    private static double status(BackendServer.Account a, long id) {
        return (Double) OrderApi.find(a, "waybills", id).get("status");
    }

    @Test
    public void showsTheOrdersWaybillsAndWithdrawsTheSelectedOnes() throws Exception {
        long orderId = OrderTests.order(account, "钢材", "杭州市", "南京市");
        long other = OrderTests.order(account, "木材", "杭州市", "南京市");
        long a = waybill(orderId, "YD1", "甲", 100, 0, 0, 0);
        long b = waybill(orderId, "YD2", "乙", 100, 0, 0, 0);
        long loaded = waybill(orderId, "YD3", "丙", 120, 0, 30, 29.5);
        long transferred = waybill(orderId, "YD4", "丁", 100, 1, 0, 0);
        // YD5 belongs to the other order and must not appear on this order's screen.
        waybill(other, "YD5", "戊", 100, 0, 0, 0);

        Apps.launch(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo()));
        Apps.waitFor(() -> Screen.texts().contains("钢材"));
        Screen.tap(Screen.waitInRow("钢材", R.id.btn_transport));
        assertEquals(TransportInfoActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        Apps.followStartedActivities();

        Apps.waitFor(() -> Screen.seek("运单号YD1"));
        // the order is priced per truck (元/车), so quantities are in trucks
        Apps.waitFor(() -> Screen.texts().contains("生成运单总数量：4单"));
        java.util.List<String> shown = Screen.texts();
        // Four waybills of 1000 freight give 4000, four service charges of 20 give 80, and four
        // invoice freights of 1050 give the 4200 total; only YD3 has weights, so the loss is 30 −
        // 29.5 = 0.5.
        for (String line : new String[]{"司机运费：4000.00元", "装车数据：30.00车", "卸车数据：29.50车", "亏损数量：0.50车", "平台运费：80.00元", "总费用：4200.00元"})
            assertTrue(line + " in " + shown, shown.contains(line));
        assertFalse(Screen.texts().contains("运单号YD5"));

        Screen.click("批量撤回");
        // With nothing ticked, 批量撤回 only shows 请选择运单.
        waitToast("请选择运单");

        // one row by its box, then all: only the unloaded waybills of type 0 are taken
        Screen.tap(Screen.waitInRow("运单号YD1", R.id.cb_select));
        CheckBox all = (CheckBox) Screen.find(Apps.current().getWindow().getDecorView(), "全选");
        // One ticked row leaves 全选 unchecked; clicking it then checks it.
        assertFalse(all.isChecked());
        Screen.click("全选");
        assertTrue(all.isChecked());
        Screen.click("批量撤回");
        Apps.waitFor(() -> Screen.texts().contains("确认撤回运单？"));
        Screen.click("确定");
        waitToast("操作成功");

        // YD1 and YD2 move from 100 to 500, while the loaded YD3 at 120 and the type 1 YD4 keep
        // their statuses.
        assertEquals(500.0, status(account, a), 0);
        assertEquals(500.0, status(account, b), 0);
        assertEquals(120.0, status(account, loaded), 0);
        assertEquals(100.0, status(account, transferred), 0);

        // the list is reloaded: nothing is selected any more
        Apps.settle(500);
        // ShadowToast.reset clears Robolectric's record of shown toasts before the second 批量撤回
        // tap.
        ShadowToast.reset();
        Screen.click("批量撤回");
        waitToast("请选择运单");
    }
}
