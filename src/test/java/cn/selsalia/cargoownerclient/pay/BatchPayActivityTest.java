/*
 * Covers the batch payment screen in both of its modes: entered from the pending list with
 * pay_type 210, and opened directly with pay_type 240 for a recorded failed payment. In each, rows
 * are ticked by their money view, 立即支付 opens a summary dialog and then the pay password, and
 * success empties the list. Results are checked in the stored statuses, the wallet balance and,
 * for the retry, the stored payment record.
 */
package cn.selsalia.cargoownerclient.pay;

import static cn.selsalia.cargoownerclient.pay.PayFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.BackendServer;
import standin.PayApi;

/** Batch payment: pending waybills (pay_type 210, from 批量支付) and failed payments (pay_type 240). */
@RunWith(AppRunner.class)
public class BatchPayActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = login();
    }

    @Test
    public void paysTheTickedWaybillsTogether() throws Exception {
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        JsonObject w1 = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05));
        JsonObject w2 = PayApi.addWaybill(a, fields("freight", 500.0, "serviceRate", 0.05));
        Apps.launch(ApplyPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyPayActivity.class));
        waitText(number(w2));
        Screen.click("批量支付");
        assertEquals(210, Apps.nextStarted().getIntExtra("pay_type", 0));
        assertTrue(Apps.followStartedActivities() instanceof BatchPayActivity);
        waitText(number(w1));
        assertFalse("nothing paid yet: no paid amount", Screen.waitInRow(number(w1), R.id.tv_paid_money).isShown());
        Apps.waitFor(() -> { // the row names its total and what is still due
            // Texts from the last occurrence of w1's number onward make up its row; each label
            // must sit just before its value, and the first and last ¥1052.63 stand for the total
            // and the amount still due.
            List<String> row = Screen.texts().subList(Screen.texts().lastIndexOf(number(w1)), Screen.texts().size());
            return row.indexOf("应付总额") + 1 == row.indexOf("¥1052.63") && row.indexOf("待付金额") + 1 == row.lastIndexOf("¥1052.63");
        });

        Screen.click("立即支付");
        waitToast("请选择要支付的运单号");
        clickInRow(w1, R.id.view_money);
        clickInRow(w2, R.id.view_money);
        Screen.click("立即支付");
        // Two waybills at 5 % give (1000 + 500) × 0.05 / 0.95 = 78.95 in fees.
        waitText("1578.95元");                 // 1500 freight + 78.95 platform fee
        List<String> dialog = Screen.texts();
        assertTrue("the dialog names the balance and the total", dialog.indexOf("账户余额") + 1 == dialog.indexOf("5000.00元")
                && dialog.indexOf("支付总额") + 1 == dialog.indexOf("1578.95元"));
        assertTrue(Screen.texts().contains("5000.00元"));
        assertFalse(Screen.texts().contains("账户余额不足，请充值后再支付"));
        Screen.click("立即支付");
        enterPayPassword(PAY_PASSWORD);
        waitToast("支付成功");
        waitText("支付列表为空");

        assertEquals(250, status(a, w1));
        assertEquals(250, status(a, w2));
        assertEquals(5000 - 1578.95, balance(a), 0.001);
    }

    @Test
    public void paysFailedPaymentsAgainOnceTheBalanceSuffices() {
        // 500 is less than the 1052.63 the waybill needs, so the first attempt must fail.
        PayApi.setWallet(a, 500, PAY_PASSWORD);
        JsonObject w = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05));
        // Records a failed payment for the waybill, which the pay_type 240 screen below lists.
        PayApi.addFailedPayment(a, w.get("id").getAsLong());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BatchPayActivity.class).putExtra("pay_type", 240);
        Apps.launch(BatchPayActivity.class, i);
        waitText(number(w));
        clickInRow(w, R.id.view_money);
        Screen.click("立即支付");
        waitText("账户余额不足，请充值后再支付");  // the hint; paying is still offered
        Screen.click("立即支付");
        enterPayPassword(PAY_PASSWORD);
        waitText("账户余额不足，请充值后再支付");  // the platform's answer in the password dialog
        assertEquals(240, status(a, w));

        // After the recharge the wallet holds 1500, and the same password dialog is reused for the
        // retry.
        PayApi.recharge(a, 1000, "2024-01-01 10:00:00");
        type(PAY_PASSWORD);
        Screen.click("确定");
        waitToast("支付成功");
        waitText("支付列表为空");
        assertEquals(250, status(a, w));
        assertEquals(1500 - 1052.63, balance(a), 0.001);
        // The failed payment record now has paymentStatus 1.
        assertEquals(1, a.list("payments").get(0).get("paymentStatus").getAsInt());
    }
}
