/*
 * Drives the waybill detail screen through its change and close flows. Each test seeds a waybill
 * with a status and fields through Wb, opens its detail and taps rows and dialog buttons. It then
 * checks the toasts, the change-record list and the backend's copy of the waybill. The static
 * helpers view, lastToast, waitLastToast, type and clickId are imported by the freeze and
 * evaluate/complain tests, so changing their timing changes those tests as well.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.util.List;

import standin.BackendServer;
import standin.WaybillApi;

/** Freight change, close request, answering change/close requests and deleting a waybill. */
@RunWith(AppRunner.class)
public class WaybillChangeCloseTest {
    /**
     * Account that owns every seeded waybill and request; it is replaced in setUp before each
     * test.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        // Runs before login, so each test starts from a reset app and then opens a fresh session.
        Apps.reset();
        account = login();
    }

    /** The topmost shown view with this id (dialogs above the screen). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(int id) {
        List<View> roots = Screen.windows();
        // Walks the windows from the last one back, so a dialog's view wins over a view with the
        // same id on the screen underneath. Matches that are not shown are skipped.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return (T) v;
        }
        // The failure lists the visible texts, so a missing dialog shows what was on screen in its
        // place.
        throw new AssertionError("no shown view " + id + " in " + Screen.texts());
    }

    /** The latest toast's text (the app's toasts carry their own view). */
    static String lastToast() {
        // Settles briefly first, so a toast posted by the last tap is there to read.
        Apps.settle(50);
        return Screen.toast();
    }


    /**
     * Polls instead of reading once, for toasts that only follow a backend reply.
     */
    static void waitLastToast(String text) { Apps.waitFor(() -> text.equals(lastToast())); }

    static void type(int id, String text) {
        Screen.type(view(id), text);
    }

    static void clickId(int id) {
        Apps.settle(300); // past the buttons' click debouncing (1 s of the app's clock)
        Screen.tap(view(id));
        // The settle after the tap lets the dialog or toast it opens appear before the caller
        // looks for it.
        Apps.settle(100);
    }

    /** The change-record row at this position of the detail's record list. */
    static View record(WaybillDetailActivity detail, int position) {
        RecyclerView rv = detail.findViewById(R.id.rv_record);
        // The record list fills after the detail has loaded, and findViewByPosition would return
        // null for a row not yet bound.
        Apps.waitFor(() -> rv.getChildCount() > position);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void freightChangeIsCheckedThenSentAndCanBeRevoked() {
        // Seeds 200 as already paid, so the dialog has an 已付运费 row and the paid-freight check
        // below has a bound.
        Wb w = new Wb(account, 130, fields("paidFreight", 200.0));
        WaybillDetailActivity detail = openDetail(w);
        clickRow("变更运费");
        // Original freight 1000 grossed up as 1000 / 0.95 = 1052.63 gives the 52.63 platform fee
        // and the total listed next.
        assertEquals("¥1000.00", ((TextView) view(R.id.tv_origin_money)).getText().toString());
        List<String> shown = Screen.texts(); // the dialog, on top, reads its title, then each amount after its name
        // Slices from the last 变更运费 because the detail behind the dialog also shows that row
        // label. Twelve strings cover the title, the 修改前 heading and five name/amount pairs.
        assertEquals(List.of("变更运费", "修改前", "原运费", "¥1000.00", "平台服务费", "¥52.63", "增值服务费", "¥0.00", "总运费", "¥1052.63", "已付运费", "¥200.00"),
                shown.subList(shown.lastIndexOf("变更运费"), shown.lastIndexOf("变更运费") + 12));

        // Each tap probes one check in turn: empty fields, an unchanged amount, an amount under
        // what was paid, then zero.
        clickId(R.id.tv_ok);
        assertEquals("请检查运费或修改原因是否已填", lastToast());
        type(R.id.et_reason, "多跑了一段路");
        type(R.id.et_money, "1000");
        clickId(R.id.tv_ok);
        assertEquals("修改后的运费与原运费相同，无需申请", lastToast());
        type(R.id.et_money, "150");
        clickId(R.id.tv_ok);
        assertEquals("修改后的运费必须大于已付运费（200.00）", lastToast());
        // 0 is also under the 200 paid, yet the zero message is expected, so the positive-amount
        // check comes before the paid-freight one.
        type(R.id.et_money, "0");
        clickId(R.id.tv_ok);
        assertEquals("修改后的运费需大于0", lastToast());

        // live preview: the platform fee grosses 1200 up by the 5% service rate
        type(R.id.et_money, "1200");
        // 1200 / 0.95 = 1263.16 leaves 63.16 as the fee. Both values update while typing, before
        // anything is sent.
        assertEquals("¥63.16", ((TextView) view(R.id.tv_plat_money_after)).getText().toString());
        assertEquals("¥1263.16", ((TextView) view(R.id.tv_total_money_after)).getText().toString());
        clickId(R.id.tv_ok);
        waitLastToast("申请修改运费成功");

        // The only change record sits at position 0.
        View row = record(detail, 0);
        Apps.waitFor(() -> "货主申请修改运费".equals(((TextView) row.findViewById(R.id.tv_record_type)).getText().toString()));
        assertEquals("待处理", ((TextView) row.findViewById(R.id.tv_record_state)).getText().toString());
        assertEquals("¥1200.00", ((TextView) row.findViewById(R.id.tv_change_after_money)).getText().toString());
        assertEquals("1000.0", w.get("freight")); // pending: the driver has not agreed yet

        // the owner's own pending request offers 撤销
        TextView revoke = row.findViewById(R.id.btn_record_agree);
        assertEquals("撤销", revoke.getText().toString());
        // Revoking asks for no confirmation here. The row's state changes once the list reloads.
        Screen.tap(revoke);
        // Fetches the row again on every poll, since the reloaded list may bind a different view
        // at position 0.
        Apps.waitFor(() -> "已撤销".equals(((TextView) record(detail, 0).findViewById(R.id.tv_record_state)).getText().toString()));
    }

    @Test
    public void closeRequestFromTheDetailClosesTheWaybill() {
        // A status-110 waybill with no extra fields, for which the detail offers 关闭运单.
        Wb w = new Wb(account, 110, null);
        WaybillDetailActivity detail = openDetail(w);
        clickRow("关闭运单");
        assertEquals("申请关闭运单", ((TextView) view(R.id.tv_dialog_title)).getText().toString());
        clickId(R.id.tv_ok);
        assertEquals("请输入关闭运单的原因", lastToast());
        type(R.id.et_reason, "货主取消发货");
        ((CompoundButton) view(R.id.switch_continue)).setChecked(true); // shown below status 120
        clickId(R.id.tv_ok);
        waitLastToast("申请关闭运单成功");
        // Waits on the backend status first and then on the label, because the screen only changes
        // after the reply.
        Apps.waitFor(() -> w.status() == 500);
        Apps.waitFor(() -> "已关闭".equals(((TextView) detail.findViewById(R.id.tv_waybill_state)).getText().toString()));
        TextView type = record(detail, 0).findViewById(R.id.tv_record_type);
        assertEquals("货主申请关闭运单", type.getText().toString());
    }

    @Test
    public void driverRequestsAreRejectedWithAReasonOrAgreed() {
        Wb w = new Wb(account, 120, null);
        // Type 0 with an amount is a freight change to 1300, and type 1 without one is a close.
        // The returned ids are kept to read the records back.
        long freight = WaybillApi.addRequest(account, w.id, 0, "路上堵车", 1300.0);
        long close = WaybillApi.addRequest(account, w.id, 1, "车坏了", null);
        WaybillDetailActivity detail = openDetail(w);

        // reject the freight change: a reason is required
        Screen.tap(record(detail, 0).findViewById(R.id.btn_record_reject));
        Apps.settle(100);
        clickId(R.id.tv_ok);
        assertEquals("请输入拒绝原因", lastToast());
        type(R.id.et_reason, "价格已谈好");
        clickId(R.id.tv_ok);
        // The backend marks a rejected record with status "2", read back as a string.
        Apps.waitFor(() -> "2".equals(WaybillApi.recordField(account, freight, "status")));
        assertEquals("价格已谈好", WaybillApi.recordField(account, freight, "rejectReason"));
        Apps.waitFor(() -> "已拒绝".equals(((TextView) record(detail, 0).findViewById(R.id.tv_record_state)).getText().toString()));
        // Rejecting leaves the stored freight at 1000, not the requested 1300.
        assertEquals("1000.0", w.get("freight"));

        // agree to the close request: the dialog asks first, the waybill closes
        Screen.tap(record(detail, 1).findViewById(R.id.btn_record_agree));
        Apps.settle(100);
        assertTrue(Screen.texts().contains("确认要关闭运单？"));
        clickId(R.id.tv_ok);
        Apps.waitFor(() -> w.status() == 500);
        // Agreeing sets the close record's status to "1" as well as closing the waybill.
        assertEquals("1", WaybillApi.recordField(account, close, "status"));
        Apps.waitFor(() -> "已关闭".equals(((TextView) detail.findViewById(R.id.tv_waybill_state)).getText().toString()));
    }

    @Test
    public void deletingAnUntakenWaybillRemovesItAndTellsTheList() {
        // A status-95 waybill, for which the detail offers 删除.
        Wb w = new Wb(account, 95, null);
        WaybillDetailActivity detail = openDetail(w);
        clickRow("删除");
        assertTrue(Screen.texts().contains("确定要删除运单吗"));
        Screen.click("确定");
        waitLastToast("运单已删除");
        // The backend no longer holds the waybill, so its status reads null.
        assertNull(w.get("status"));
        assertTrue(detail.isFinishing());
        // RESULT_OK is what tells the screen that opened the detail to reload.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());

        // a synced order's waybill: deleting hands the car back to the order for re-dispatch
        Wb synced = new Wb(account, 95, fields("isExSync", true));
        openDetail(synced);
        clickRow("删除");
        Screen.click("订单重新派车");
        // Polled because the delete only completes after the backend call that follows the choice.
        Apps.waitFor(() -> synced.get("status") == null);
    }
}
