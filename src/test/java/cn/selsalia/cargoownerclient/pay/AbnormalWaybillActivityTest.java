/*
 * Seeds one waybill of each abnormal kind plus a normal one, opens the abnormal-waybill screen,
 * pays the overdue waybill from its tab and then checks the 状态停滞 and 冻结支付 tabs. The payment goes
 * through row ticking, the 支付 button, 立即支付 and the pay password, and is checked in the stored
 * status and the wallet balance.
 */
package cn.selsalia.cargoownerclient.pay;

import static cn.selsalia.cargoownerclient.pay.PayFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;

import standin.BackendServer;
import standin.PayApi;

/** Abnormal waybills (我的 → 异常运单): overdue unpaid, stalled and frozen, and paying the overdue ones. */
@RunWith(AppRunner.class)
public class AbnormalWaybillActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = login();
    }

    /** The 支付 button of the tab page that lists this waybill. */
    private static View payButton(JsonObject w) {
        View v = Screen.findContaining(number(w));
        while (v.findViewById(R.id.btn_submit) == null) v = (View) v.getParent();
        return v.findViewById(R.id.btn_submit);
    }

    @Test
    public void listsEachKindAndPaysTheOverdueOnes() {
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        // Ten days before now, nanoseconds dropped and the ISO 'T' replaced by a space, matching
        // the date-time form the other seeds write.
        String tenDaysAgo = LocalDateTime.now().minusDays(10).withNano(0).toString().replace('T', ' ');
        JsonObject overdue = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05, "overduePaymentDay", 5));
        // Status 120 with a dispatch ten days back is past the seven-day limit named on the 状态停滞
        // tab.
        JsonObject stalled = PayApi.addWaybill(a, fields("status", 120, "dispatchTime", tenDaysAgo, "payButton", false));
        JsonObject frozen = PayApi.addWaybill(a, fields("freezeStatus", 3, "freezeDays", 15));
        // Not abnormal, so absent from the first tab.
        JsonObject normal = PayApi.addWaybill(a, fields("freight", 800.0));
        Apps.launch(AbnormalWaybillActivity.class, new Intent(RuntimeEnvironment.getApplication(), AbnormalWaybillActivity.class));
        waitText(number(overdue));
        assertFalse(Screen.texts().contains(number(normal)));
        assertTrue(Screen.texts().contains("超期时间"));
        assertFalse(payButton(overdue).isEnabled()); // nothing ticked yet

        clickInRow(overdue, R.id.iv_select);
        View pay = payButton(overdue);
        assertTrue(pay.isEnabled());
        Screen.tap(pay);
        // 1000 freight at 5 % comes to 1000 / 0.95 = 1052.63, the fee being 52.63.
        waitText("1052.63元");
        Screen.click("立即支付");
        enterPayPassword(PAY_PASSWORD);
        waitToast("支付成功");
        waitGone(number(overdue));
        assertFalse(pay.isEnabled()); // the emptied list holds nothing to pay
        assertEquals(250, status(a, overdue));
        assertEquals(5000 - 1052.63, balance(a), 0.001);

        clickUp("状态停滞");
        waitText(number(stalled));
        assertTrue(Screen.texts().contains("运单已超过7天未更新状态"));
        assertTrue(Screen.texts().contains("关闭"));
        assertEquals(View.GONE, payButton(stalled).getVisibility()); // no paying from this tab

        clickUp("冻结支付");
        waitText(number(frozen));
        assertTrue(Screen.texts().contains("冻结天数：15天"));
    }
}
