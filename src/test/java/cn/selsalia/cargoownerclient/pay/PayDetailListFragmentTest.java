/*
 * Seeds a wallet and a failed payment for one waybill, then pays it again from the payment details
 * list with the pay password. The amount shown, 1052.63, matches 1000 / (1 − 0.05) for the seeded
 * freight and rate. Success is checked on screen, as a toast and a row label, and in the backend
 * through the waybill status and the wallet balance.
 */
package cn.selsalia.cargoownerclient.pay;

import static cn.selsalia.cargoownerclient.pay.PayFixture.*;
import static org.junit.Assert.assertEquals;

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

/** Payment details (运费支付 → 运单支付明细) and paying a failed payment again. */
@RunWith(AppRunner.class)
public class PayDetailListFragmentTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = login();
    }

    @Test
    public void repaysAFailedPaymentFromTheDetails() {
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        JsonObject w = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05));
        PayApi.addFailedPayment(a, w.get("id").getAsLong());
        Apps.launch(ApplyPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyPayActivity.class));
        clickUp("运单支付明细");
        waitText("支付失败");
        waitText("¥1,052.63");

        Screen.click("重新支付");
        waitText("1052.63元");
        Screen.click("立即支付");
        waitText("请输入支付密码");
        // The first confirm is made with an empty field, so the empty-password toast is checked
        // before the real password is typed.
        Screen.click("确定");
        waitToast("请输入账户密码");
        type(PAY_PASSWORD);
        Screen.click("确定");
        waitToast("支付成功");
        waitText("支付成功");
        waitGone("重新支付");

        assertEquals(250, status(a, w));
        // The balance is read back as a double, so it is compared within 0.001.
        assertEquals(5000 - 1052.63, balance(a), 0.001);
    }
}
