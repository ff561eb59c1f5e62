/*
 * Opens the pending freight-payment list and pays, part-pays, refuses and revokes seeded waybills
 * through the row buttons, the amount dialog and the pay-password dialog. Each test seeds the
 * wallet and waybills with PayApi first, and every outcome is checked in the stored waybill status
 * and wallet balance as well as on screen.
 */
package cn.selsalia.cargoownerclient.pay;

import static cn.selsalia.cargoownerclient.pay.PayFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import standin.PayApi;

/** Freight payment from the pending list (运费支付 → 待支付). */
@RunWith(AppRunner.class)
public class ApplyPayActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = login();
    }

    private void open() {
        Apps.launch(ApplyPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyPayActivity.class));
    }

    /** A waybill of 1000 freight at 5 % fee, its 支付 dialog open from the list; the wallet holds this balance. */
    private JsonObject payDialog(double balance) {
        PayApi.setWallet(a, balance, PAY_PASSWORD);
        JsonObject w = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05));
        open();
        waitText(number(w));
        clickInRow(w, "支付");
        waitText("¥52.63");
        return w;
    }

    @Test
    public void paysTheWholeFreightAndTheWaybillLeavesTheList() {
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        JsonObject other = PayApi.addWaybill(a, fields("freight", 800.0));
        JsonObject w = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05)); // newest: listed first
        open();
        waitText(number(w));

        clickInRow(w, "支付");
        waitText("¥52.63");                      // platform fee of 1000 at 5 %
        assertTrue(Screen.texts().contains("¥5000.00")); // balance
        assertEquals("1000.0", topEdit().getText().toString()); // the whole due freight is proposed
        Screen.click("确定");
        enterPayPassword(PAY_PASSWORD);
        waitToast("支付成功");
        waitGone(number(w));

        assertTrue(Screen.texts().contains(number(other)));
        assertEquals(250, status(a, w));
        // The balance falls by the freight plus the 52.63 fee.
        assertEquals(5000 - 1052.63, balance(a), 0.001);
    }

    @Test
    public void partPaymentWithTheAmountAndPasswordChecks() {
        JsonObject w = payDialog(5000);

        // An empty amount is refused first, then one above the 1000 due.
        type("");
        Screen.click("确定");
        waitToast("请输入运费金额");
        type("1200");
        Apps.settle(1100); // the button ignores a second tap within a second
        Screen.click("确定");
        waitToast("支付金额大于运费金额，请重新输入");
        type("400");
        // The fee of the 600 left is 600 × 0.05 / 0.95 = 31.58, so 52.63 − 31.58 = 21.05, and 400
        // + 21.05 = 421.05 is paid.
        assertTrue(Screen.texts().contains("¥21.05"));  // fee of 1000 less fee of the 600 left
        assertTrue(Screen.texts().contains("¥421.05"));
        Apps.settle(1100);
        Screen.click("确定");

        waitText("请输入支付密码");
        Screen.click("确定");
        waitToast("请输入账户密码");
        type("000000");
        Screen.click("确定");
        waitText("支付密码错误，请重新输入");
        // A wrong password clears the field and leaves the wallet untouched.
        assertEquals("", topEdit().getText().toString());
        assertEquals(5000, balance(a), 0.001);

        type(PAY_PASSWORD);
        Screen.click("确定");
        waitToast("支付成功");
        assertEquals(235, status(a, w)); // part paid
        assertEquals(5000 - 421.05, balance(a), 0.001);
        // paidFreight records the 400 typed, not the 421.05 taken from the wallet.
        assertEquals(400.0, a.find("waybills", w.get("id").getAsLong()).get("paidFreight").getAsDouble(), 0.001);

        // still owing: listed as 部分支付, and its 支付 proposes the 600 left
        Screen.waitInRow(number(w), cn.selsalia.cargoownerclient.R.id.tv_item_waybill_state);
        waitText("部分支付");
        clickInRow(w, "支付");
        // The second dialog proposes the remaining 1000 − 400 = 600.
        Apps.waitFor(() -> "600.0".equals(topEdit().getText().toString()));
        Screen.click("确定");
        enterPayPassword(PAY_PASSWORD);
        waitToast("支付成功");
        waitGone(number(w));
        assertEquals(250, status(a, w));
    }

    @Test
    public void lowBalanceAndThePaymentLimitStopThePayment() {
        JsonObject w = payDialog(1000);
        Screen.click("确定");
        enterPayPassword(PAY_PASSWORD);
        waitText("账户余额不足，请充值后再支付");   // shown in the password dialog, which stays
        // The refused payment leaves the waybill at 210 and the balance at 1000, short of the
        // 1052.63 needed.
        assertEquals(210, status(a, w));
        assertEquals(1000, balance(a), 0.001);

        // The platform limit is switched on while the password dialog is still open, so the retry
        // meets it.
        PayApi.setPayLimited(a, true);
        type(PAY_PASSWORD);
        Screen.click("确定");
        waitText("您的企业已被平台限制支付，请联系平台客服"); // blocking notice
        waitGone("请输入支付密码");
        assertEquals(210, status(a, w));
    }

    @Test
    public void revokeWithdrawsThePaymentApplication() {
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        JsonObject w = PayApi.addWaybill(a, fields("freight", 1000.0));
        open();
        waitText(number(w));
        clickInRow(w, "撤销");
        waitText("您确定要撤销支付？");
        Screen.click("确定");
        waitGone(number(w));
        // Revoking sets the status to 130 and takes nothing from the wallet.
        assertEquals(130, status(a, w));
        assertEquals(5000, balance(a), 0.001);
    }
}
