/*
 * Covers freezing and unfreezing with evidence photos, resubmitting a rejected waybill, and
 * refreshing the truck's position time on the detail. Freezing spans two activities: the detail
 * starts ApplyFreezeActivity, the test launches it from the recorded intent, fills it in and
 * submits it. The test then hands RESULT_OK back to the detail so it reloads. waitForDict is also
 * used by the evaluate/complain test for the complaint labels the home screen caches.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.clickId;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.lastToast;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.waitLastToast;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.type;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.view;
import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.database.AppDatabase;
import cn.selsalia.cargoownerclient.view.ItemInformationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** Freeze / unfreeze, resubmitting a rejected waybill, online status refresh. */
@RunWith(AppRunner.class)
public class WaybillFreezeTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
    }

    /** Waits until the app's local dictionary holds this type (the home screen loads it on its first start of the day). */
    static void waitForDict(String type) {
        // Queries on a fresh thread each poll, because Room refuses database access on the main
        // thread by default.
        Apps.waitFor(() -> {
            // A one-element array lets the lambda pass the count back out.
            int[] n = {0};
            Thread t = new Thread(() -> n[0] = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).dictDao().getDictInfoByName(type).size());
            t.start();
            // Joining makes the worker's count visible here before it is read.
            try { t.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
            return n[0] > 0;
        });
    }

    @Test
    public void freezeWithEvidenceThenUnfreeze() throws Exception {
        Apps.launch(HomePageActivity.class); // the home screen caches the dictionaries (freeze days)
        waitForDict("waybill_freeze_days");
        Wb w = new Wb(account, 130, null);
        WaybillDetailActivity detail = openDetail(w);
        // A waybill that is not frozen offers no 解冻.
        assertFalse(Screen.texts().contains("解冻"));
        clickRow("冻结");
        Intent started = Apps.nextStarted();
        assertEquals(ApplyFreezeActivity.class.getName(), started.getComponent().getClassName());
        Shadows.shadowOf(detail).getNextStartedActivityForResult();
        ApplyFreezeActivity apply = Apps.launch(ApplyFreezeActivity.class, started);
        assertEquals(w.number(), ((TextView) apply.findViewById(R.id.tv_number)).getText().toString());

        // Each 确定 exposes the next missing field in order: type, reason, then days.
        Screen.click("确定");
        assertEquals("请选择冻结类型", lastToast());
        ((CompoundButton) apply.findViewById(R.id.cb2)).setChecked(true); // 收货人未签名
        Screen.click("确定");
        assertEquals("请输入原因说明", lastToast());
        type(R.id.et_reason, "回单缺收货人签字");
        Screen.click("确定");
        assertEquals("请选择冻结天数", lastToast());
        // The days field opens its picker from its edit view, and 15 is then chosen from the list.
        Screen.tap(((ItemInformationView) apply.findViewById(R.id.item_days)).getBinding().editItemInfo);
        Apps.settle(100);
        clickRow("15");

        pickPhotos(apply, 2);
        RecyclerView pics = apply.findViewById(R.id.rv_freeze_pic);
        Apps.waitFor(() -> pics.getAdapter().getItemCount() == 3); // two photos and the add slot
        Screen.click("确定");
        waitLastToast("申请成功");
        assertTrue(apply.isFinishing());
        // The backend keeps status "1", the days, and the checked types as a list, so cb2 gives
        // [2].
        assertEquals("1", w.get("freezeStatus"));
        assertEquals("15", w.get("freezeDays"));
        assertEquals("[2]", w.get("freezeType"));

        // the detail reloads on the screen's result
        Shadows.shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        // The label changes only after the detail has reloaded on the result.
        Apps.waitFor(() -> "已冻结".equals(((TextView) detail.findViewById(R.id.tv_freeze_status)).getText().toString()));
        assertEquals("收货人未签名", ((TextView) detail.findViewById(R.id.tv_freeze_type)).getText().toString());
        assertTrue(detail.findViewById(R.id.tv_freeze_end_time).isShown());
        RecyclerView evidence = detail.findViewById(R.id.rv_freeze_pic);
        Apps.waitFor(() -> evidence.isShown() && evidence.getAdapter().getItemCount() == 2);
        // The exact text 冻结 is gone while the waybill is frozen.
        assertFalse(Screen.texts().contains("冻结"));

        clickRow("解冻");
        // Submitting with an empty reason shows the reason toast first.
        clickId(R.id.tv_ok);
        assertEquals("请输入解冻原因", lastToast());
        type(R.id.et_reason, "已补签");
        clickId(R.id.tv_ok);
        Apps.waitFor(() -> "已解冻".equals(((TextView) detail.findViewById(R.id.tv_freeze_status)).getText().toString()));
        // Unfreezing sets the stored freeze status to "2".
        assertEquals("2", w.get("freezeStatus"));
        assertEquals("已补签", ((TextView) detail.findViewById(R.id.tv_unfreeze_reason)).getText().toString());
        assertTrue(detail.findViewById(R.id.tv_unfreeze_reason).isShown());
        assertTrue(Screen.texts().contains("冻结")); // may be frozen again
    }

    @Test
    public void rejectedWaybillIsResubmittedAfterConfirming() {
        // A status-130 waybill shows that the resubmit action is missing when there was no
        // rejection.
        Wb passed = new Wb(account, 130, null);
        openDetail(passed);
        assertFalse(Screen.texts().contains("重新提交审核")); // only a rejected waybill offers it

        // At status 220 the detail shows the stored rejection reason and offers resubmission.
        Wb w = new Wb(account, 220, fields("reason", "回单照片不清晰"));
        WaybillDetailActivity detail = openDetail(w);
        assertTrue(Screen.texts().contains("驳回原因：回单照片不清晰"));
        clickRow("重新提交审核");
        assertTrue(Screen.texts().contains("是否确认重新提交审核？"));
        Screen.click("确定");
        // Confirming closes the detail and moves the waybill to status 200.
        Apps.waitFor(detail::isFinishing);
        assertEquals(200, w.status());
    }

    @Test
    public void updateShowsTheTrucksLastPositionTime() {
        Wb w = new Wb(account, 120, null);
        WaybillDetailActivity detail = openDetail(w);
        TextView online = detail.findViewById(R.id.tv_online_time);
        // The time stays empty until an update finds the truck.
        assertEquals("", online.getText().toString());
        // the positioning service has since seen the truck
        OrderApi.add(account, "trucks", Map.of("number", "京A12345", "positionTimeShow", "2024-05-01 10:20:30", "online", true));
        // 更新 reads the truck again and shows its positionTimeShow as stored.
        clickRow("更新");
        Apps.waitFor(() -> "2024-05-01 10:20:30".equals(online.getText().toString()));
    }
}
