/*
 * Covers confirming loading for a waybill at status 110. openLoad taps the detail's load row,
 * waits for the pre-load check to start ConfirmLoadActivity for a result, and launches it from
 * that intent, which is kept in loadIntent. The main test walks the validations (quantity, then
 * time, then photos), uploads two gallery photos and checks that the backend moved the waybill to
 * 120 with the entered values. It then hands the result back to the detail and expects a reload.
 * Other tests cover a driver already on another waybill, where an informational dialog replaces
 * the screen, and per-vehicle pricing, where the quantity is prefilled as 1.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.pay.PayFixture;
import cn.selsalia.cargoownerclient.view.ItemInformationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import standin.BackendServer;

/** Confirm loading from the waybill detail (上传装车): checks, gallery photos, the busy-driver check, status 120. */
@RunWith(AppRunner.class)
public class ConfirmLoadTest {
    private BackendServer.Account account;
    /**
     * Kept so the result can be returned to the detail with the same intent the detail started.
     */
    private Intent loadIntent;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
    }

    /** 上传装车 on the detail: the pre-load check passes and the load screen opens with the waybill. */
    private ConfirmLoadActivity openLoad(WaybillDetailActivity detail) {
        clickRow("上传装车");
        // The pre-load check answers before anything starts, so the test waits for a started
        // activity rather than reading it at once.
        Apps.waitFor(() -> Apps.nextStarted() != null);
        loadIntent = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmLoadActivity.class.getName(), loadIntent.getComponent().getClassName());
        ConfirmLoadActivity load = Apps.launch(ConfirmLoadActivity.class, loadIntent);
        Apps.settle(200);
        return load;
    }

    @Test
    public void loadingNeedsQuantityTimeAndPhotosThenMovesTheWaybillOn() throws Exception {
        Wb w = new Wb(account, 110, fields("computeType", 0));
        WaybillDetailActivity detail = openDetail(w);
        ConfirmLoadActivity load = openLoad(detail);
        assertTrue(Screen.texts().contains("钢材"));
        for (int id : new int[]{R.id.item_send_address, R.id.item_load_num, R.id.item_load_time, R.id.rv_load_picture, R.id.btn_ok})
            assertTrue(load.getResources().getResourceEntryName(id) + " shows whole", showsWhole(load.findViewById(id)));

        // Confirm is pressed once per missing input: quantity, then time, then photos, each with
        // its own toast.
        Screen.click("确定");
        PayFixture.waitToast("请输入装车数量");
        ((ItemInformationView) load.findViewById(R.id.item_load_num)).setContent("29.5");
        Screen.click("确定");
        PayFixture.waitToast("请选择装车时间");
        Screen.tap(((ItemInformationView) load.findViewById(R.id.item_load_time)).getBinding().editItemInfo);
        WaybillPhotos.confirmDate();
        String time = ((ItemInformationView) load.findViewById(R.id.item_load_time)).getContent();
        // The picker's preset time is shown only to the minute, so only that prefix is compared.
        assertTrue(time, time.startsWith("2024-01-01 08:00"));
        Screen.click("确定");
        PayFixture.waitToast("装车图片不能为空");

        RecyclerView grid = load.findViewById(R.id.rv_load_picture);
        WaybillPhotos.pickFromGallery(grid, 2);
        Apps.waitFor(() -> WaybillPhotos.urls(grid).size() == 2);
        // The grid always keeps one extra upload slot after the photos: 2 + 1 = 3.
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the upload slot

        Screen.click("确定");
        Apps.waitFor(load::isFinishing);
        assertEquals("操作成功", PayFixture.toast()); // what the backend says it did
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(load).getResultCode());
        // 120 is the loaded state the detail later shows as in transit.
        assertEquals(120, w.status());
        assertEquals("29.5", w.get("loadingNetWeight"));
        // The shown time lacks seconds, and the backend stores it with :59 appended, e.g. "…08:00"
        // becomes "…08:00:59".
        assertEquals(time + ":59", w.get("loadingTime"));
        String stored = w.get("pictures");
        for (String u : WaybillPhotos.urls(grid)) assertTrue(stored, stored.contains(u));

        // back on the detail: it reloads and shows the new state with the load photos
        Shadows.shadowOf(detail).receiveResult(loadIntent, Shadows.shadowOf(load).getResultCode(), null);
        Apps.waitFor(() -> Screen.texts().contains("运输中"));
        RecyclerView detailGrid = detail.findViewById(R.id.rv_load_picture);
        Apps.waitFor(() -> WaybillPhotos.urls(detailGrid).size() == 2);
    }

    @Test
    public void busyDriverIsToldAndNothingOpens() {
        // A second waybill at 120 makes the pre-load check fail for the waybill at 110.
        new Wb(account, 120, null); // the same driver is on the road with another waybill
        Wb w = new Wb(account, 110, null);
        WaybillDetailActivity detail = openDetail(w);
        clickRow("上传装车");
        Apps.waitFor(() -> Screen.findContaining("司机正在运输其他运单") != null);
        // The dialog lists both reasons, driver and vehicle, as numbered lines.
        assertEquals("1.司机正在运输其他运单，待卸车后重试\n2.车辆京A12345正在运输其他运单，待卸车后重试",
                Screen.findContaining("司机正在运输其他运单").getText().toString());
        assertTrue(Screen.texts().contains("知道了"));
        java.util.List<android.view.View> windows = Screen.windows();
        // The last window is the dialog; its hidden cancel button shows it has only the
        // acknowledge button.
        assertFalse("a one-button dialog: no cancel", windows.get(windows.size() - 1).findViewById(R.id.tv_common_dialog_cancel).isShown());
        // The failed check starts no screen and leaves the waybill at 110.
        assertEquals(null, Shadows.shadowOf(detail).peekNextStartedActivityForResult());
        assertEquals(110, w.status());
    }

    @Test
    public void perVehicleWaybillLoadsOneVehicle() {
        // With pricingMethod 1 the quantity is prefilled as 1 in units of 车, so the first
        // validation message is already about time.
        Wb w = new Wb(account, 110, fields("pricingMethod", 1));
        ConfirmLoadActivity load = openLoad(openDetail(w));
        ItemInformationView num = load.findViewById(R.id.item_load_num);
        assertEquals("1", num.getContent());
        assertTrue(Screen.texts().contains("车"));
        Screen.click("确定");
        PayFixture.waitToast("请选择装车时间");
    }
}
