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
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;

import standin.BackendServer;
import standin.PayApi;

/** J50 abnormal waybills (我的 → 异常运单): overdue unpaid, stalled and frozen, and paying the overdue ones. */
@RunWith(AppRunner.class)
@Config(qualifiers = "h1600dp")
public class AbnormalWaybillActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = login();
    }

    static void dump(android.view.View v, String ind) {
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
            + (v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void listsEachKindAndPaysTheOverdueOnes() {
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        String tenDaysAgo = LocalDateTime.now().minusDays(10).withNano(0).toString().replace('T', ' ');
        JsonObject overdue = PayApi.addWaybill(a, fields("freight", 1000.0, "serviceRate", 0.05, "overduePaymentDay", 5));
        JsonObject stalled = PayApi.addWaybill(a, fields("status", 120, "dispatchTime", tenDaysAgo, "payButton", false));
        JsonObject frozen = PayApi.addWaybill(a, fields("freezeStatus", 3, "freezeDays", 15));
        JsonObject normal = PayApi.addWaybill(a, fields("freight", 800.0));
        Apps.launch(AbnormalWaybillActivity.class, new Intent(RuntimeEnvironment.getApplication(), AbnormalWaybillActivity.class));
        Apps.settle(3000);
        dump(Screen.windows().get(0), "");
        waitText(number(overdue));
        assertFalse(Screen.texts().contains(number(normal)));
        assertTrue(Screen.texts().contains("超期时间"));
        assertFalse(Screen.find(Screen.windows().get(0), "支付").isEnabled()); // nothing ticked yet

        clickInRow(overdue, R.id.iv_select);
        assertTrue(Screen.find(Screen.windows().get(0), "支付").isEnabled());
        Screen.click("支付");
        waitText("1052.63元");
        Screen.click("立即支付");
        enterPayPassword(PAY_PASSWORD);
        waitToast("支付成功");
        waitGone(number(overdue));
        assertEquals(250, status(a, overdue));
        assertEquals(5000 - 1052.63, balance(a), 0.001);

        clickUp("状态停滞");
        waitText(number(stalled));
        assertTrue(Screen.texts().contains("运单已超过7天未更新状态"));
        assertTrue(Screen.texts().contains("关闭"));

        clickUp("冻结支付");
        waitText(number(frozen));
        assertTrue(Screen.texts().contains("冻结天数：15天"));
    }
}
