/*
 * Covers confirming arrival for a waybill at status 120 seeded with a loading weight and time. The
 * test opens the waybill detail, checks that it starts ConfirmArrivedActivity for a result, and
 * launches that screen itself from the same intent. The screen validates unload weight and then
 * unload time, and uploads one unload photo and two receipt photos. The backend must then hold
 * status 130, the entered values and every photo URL. The result is then passed back to the detail
 * by hand, and the detail must reload showing the arrived state and the same photos.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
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

/** Confirm arrival from the waybill detail (确认到货): checks, unload and receipt photos, status 130. */
@RunWith(AppRunner.class)
public class ConfirmArrivedTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
    }

    @Test
    public void arrivalNeedsWeightAndTimeAndStoresPhotos() throws Exception {
        // The seeded loading weight is what the load-number field must show (29.5).
        Wb w = new Wb(account, 120, fields("loadingNetWeight", 29.5, "loadingTime", "2024-01-01 09:00:59"));
        WaybillDetailActivity detail = openDetail(w);
        clickRow("确认到货");
        // The detail starts the child for a result; the test launches it from this intent so the
        // result can be returned later.
        Intent i = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmArrivedActivity.class.getName(), i.getComponent().getClassName());
        ConfirmArrivedActivity arrived = Apps.launch(ConfirmArrivedActivity.class, i);
        Apps.settle(200);
        assertEquals("29.5", ((ItemInformationView) arrived.findViewById(R.id.item_load_num)).getContent());
        // Each listed field and the confirm button must be fully visible, not clipped.
        for (int id : new int[]{R.id.item_load_num, R.id.item_load_time, R.id.item_receive_address, R.id.item_unload_num, R.id.item_unload_time, R.id.btn_ok})
            assertTrue(arrived.getResources().getResourceEntryName(id) + " shows whole", showsWhole(arrived.findViewById(id)));

        // Validation runs in a fixed order: the unload weight is checked first, then the time, so
        // each toast is met one at a time.
        Screen.click("确定");
        PayFixture.waitToast("请输入卸车净重");
        ((ItemInformationView) arrived.findViewById(R.id.item_unload_num)).setContent("29.2");
        Screen.click("确定");
        PayFixture.waitToast("请选择卸车时间");
        Screen.tap(((ItemInformationView) arrived.findViewById(R.id.item_unload_time)).getBinding().editItemInfo);
        // Accepts the picker's preset date and time.
        WaybillPhotos.confirmDate();
        String time = ((ItemInformationView) arrived.findViewById(R.id.item_unload_time)).getContent();
        // The picked time ends with the same :59 seconds as the seeded loading time.
        assertTrue(time, time.endsWith(":59"));

        RecyclerView unload = arrived.findViewById(R.id.rv_unload_picture), receipt = arrived.findViewById(R.id.rv_receipt);
        WaybillPhotos.pickFromGallery(unload, 1);
        Apps.waitFor(() -> WaybillPhotos.urls(unload).size() == 1);
        WaybillPhotos.pickFromGallery(receipt, 2);
        Apps.waitFor(() -> WaybillPhotos.urls(receipt).size() == 2);
        // Rechecked after the receipt pick, so photos added to one grid do not land in the other.
        assertEquals(1, WaybillPhotos.urls(unload).size());

        Screen.click("确定");
        Apps.waitFor(arrived::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(arrived).getResultCode());
        // Status 130 is the arrived state; weight and time are stored as entered.
        assertEquals(130, w.status());
        assertEquals("29.2", w.get("unloadingNetWeight"));
        assertEquals(time, w.get("arriveTime"));
        String stored = w.get("pictures");
        for (String u : WaybillPhotos.urls(unload)) assertTrue(stored, stored.contains(u));
        for (String u : WaybillPhotos.urls(receipt)) assertTrue(stored, stored.contains(u));

        // the detail reloads: arrived, with the unload and receipt photos
        Shadows.shadowOf(detail).receiveResult(i, Activity.RESULT_OK, null);
        // The detail reloads on the result and shows the arrived label.
        Apps.waitFor(() -> Screen.texts().contains("已到达"));
        RecyclerView detailReceipt = detail.findViewById(R.id.rv_receipt);
        Apps.waitFor(() -> WaybillPhotos.urls(detailReceipt).size() == 2);
        // The detail's unload grid must list exactly the URLs uploaded on the arrival screen.
        assertEquals(WaybillPhotos.urls(unload), WaybillPhotos.urls(detail.findViewById(R.id.rv_unload_picture)));
    }
}
