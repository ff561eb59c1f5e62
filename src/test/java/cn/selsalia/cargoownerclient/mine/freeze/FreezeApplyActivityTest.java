/*
 * Seeds in-transit waybills with freeze audit states 0, 2 and 1, plus one without any, and checks
 * that the freeze list shows each state under its own tab and hides the plain waybill. It also
 * checks that the stored reject reason appears in a dialog and that a row opens its waybill detail
 * with its id.
 */
package cn.selsalia.cargoownerclient.mine.freeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;
import cn.selsalia.cargoownerclient.mine.settings.freeze.FreezeApplyActivity;
import cn.selsalia.cargoownerclient.waybill.WaybillDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;

/** Freeze applications: lists by audit state (pending 0 / passed 2 / rejected 1), the reject reason, a row's detail. */
@RunWith(AppRunner.class)
public class FreezeApplyActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
    }

    @Test
    public void tabsListByStateAndRejectedShowsItsReason() {
        long pending = MineLogin.waybill(a, 120, "freezeAuditStatus", 0, "goodsName", "待审货").get("id").getAsLong();
        MineLogin.waybill(a, 120, "freezeAuditStatus", 2, "goodsName", "通过货");
        MineLogin.waybill(a, 120, "freezeAuditStatus", 1, "goodsName", "驳回货", "freezeRefuseReason", "材料不全");
        // This waybill has no freezeAuditStatus field at all, so it must appear in no tab.
        MineLogin.waybill(a, 120, "goodsName", "普通货"); // no freeze application

        Apps.launch(FreezeApplyActivity.class); // Me → 运单冻结申请, no extras
        Apps.waitFor(() -> Screen.texts().contains("待审货"));
        assertTrue(Screen.texts().contains("运单冻结申请"));
        assertFalse(Screen.texts().contains("普通货"));

        // the three tabs' pages are all kept (offscreen limit 3), each listing its own state
        Apps.waitFor(() -> Screen.texts().contains("通过货") && Screen.texts().contains("驳回货"));
        // Only the rejected row carries a 驳回原因 button, so the text occurs exactly once across all
        // three kept pages.
        assertEquals(1, Screen.texts().stream().filter("驳回原因"::equals).count());
        MineLogin.clickTab("审核驳回");
        // Opens the dialog showing the freezeRefuseReason seeded for that waybill.
        Screen.click("驳回原因");
        Apps.waitFor(() -> Screen.texts().contains("材料不全"));
        Screen.click("知道了");

        MineLogin.clickTab("待审核");
        MineLogin.clickRow("待审货");
        Intent next = Apps.nextStarted();
        assertEquals(WaybillDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail activity gets the id as an int extra; -1 is only the default for a missing
        // extra.
        assertEquals(pending, next.getIntExtra("key_waybill_id", -1));
    }
}
