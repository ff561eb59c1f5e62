/*
 * Checks the photo grids and the change-record list on the waybill detail screen against the local
 * backend. Each test resets the app, logs in, seeds a waybill through WaybillApi with a status and
 * extra fields, and opens it with openDetail. The photo tests compare the URLs shown in the
 * receipt and loading grids with the waybill's stored pictures field. The record test reads labels
 * from the screen and one stored field of a record.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import standin.BackendServer;
import standin.WaybillApi;

/** Photos on the waybill detail (upload, delete, read-only states) and the change records. */
@RunWith(AppRunner.class)
public class WaybillPicturesTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        // Reset runs before login, so the account used by every test is created after it.
        Apps.reset();
        account = login();
    }

    /**
     * The raw stored pictures field; the checks only use contains on it, so its separator format
     * does not matter.
     */
    private String stored(Wb w) { return w.get("pictures"); }

    @Test
    public void arrivedWaybillTakesAndDropsPhotos() throws Exception {
        Wb w = new Wb(account, 130, fields("receipt", 0));
        WaybillDetailActivity detail = openDetail(w);
        RecyclerView receipt = detail.findViewById(R.id.rv_receipt), load = detail.findViewById(R.id.rv_load_picture);
        Apps.waitFor(() -> receipt.getAdapter().getItemCount() == 1); // only the upload slot

        // The wait needs both uploaded URLs in the grid, and each must then be in the stored
        // field, so the pictures were saved to the waybill and not only shown.
        WaybillPhotos.pickFromGallery(receipt, 2);
        Apps.waitFor(() -> WaybillPhotos.urls(receipt).size() == 2);
        List<String> shown = WaybillPhotos.urls(receipt);
        assertTrue(stored(w), stored(w).contains(shown.get(0)) && stored(w).contains(shown.get(1)));
        WaybillPhotos.pickFromGallery(load, 1);
        Apps.waitFor(() -> WaybillPhotos.urls(load).size() == 1);
        // Uploading to the loading grid must leave the receipt grid's two photos in place.
        assertEquals(2, WaybillPhotos.urls(receipt).size());

        // the stored file is served back
        String url = WaybillPhotos.urls(load).get(0);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A 200 status shows the URL points at a file the server returns, not only a stored
        // string.
        assertEquals(200, c.getResponseCode());
        assertEquals((byte) 0xFF, (byte) c.getInputStream().read());

        // delete asks first, then re-sends what is left
        Screen.tap(WaybillPhotos.tile(load, 0).findViewById(R.id.iv_waybill_detail_picture_close));
        // Gives the confirmation dialog time to appear before its text is read.
        Apps.settle(100);
        assertTrue(Screen.texts().contains("确定删除该图片吗？"));
        WaybillPhotos.tapText("确定");
        // Waiting on the stored field, not on the grid, confirms the remaining list reached the
        // backend.
        Apps.waitFor(() -> !stored(w).contains(url));
        assertTrue(WaybillPhotos.urls(load).isEmpty());
        // The receipt photo survives the re-send, so deleting in one grid keeps the other grid's
        // pictures.
        assertTrue(stored(w).contains(shown.get(0)));
    }

    @Test
    public void photosOfAPaidWaybillAreReadOnly() {
        // Null extra fields means no pictures are stored.
        Wb w = new Wb(account, 300, null);
        WaybillDetailActivity detail = openDetail(w);
        RecyclerView receipt = detail.findViewById(R.id.rv_receipt);
        Apps.waitFor(() -> receipt.getVisibility() == View.GONE); // no pictures and no upload slot
        // Zero items means even the upload slot is absent, so nothing can be added.
        assertEquals(0, receipt.getAdapter().getItemCount());
    }

    @Test
    public void changeRecordsShowWithTheirState() {
        Wb w = new Wb(account, 130, fields("receipt", 0));
        WaybillApi.addRequest(account, w.id, 0, "油价上涨", 1200.0);
        // The id of this second request is kept so its stored status can be read at the end.
        long close = WaybillApi.addRequest(account, w.id, 1, "车辆故障", null);
        openDetail(w);
        Apps.waitFor(() -> Screen.texts().contains("司机申请修改运费"));
        assertTrue(Screen.texts().contains("油价上涨"));
        // Searched by substring because the amount sits inside longer text; on failure the message
        // lists every text on screen.
        assertTrue(Screen.texts().toString(), Screen.findContaining("¥1200") != null);
        assertTrue(Screen.texts().contains("司机申请关闭运单"));
        assertTrue(Screen.texts().contains("车辆故障"));
        // A pending record shows its state and the agree action, and no agreed label.
        assertTrue(Screen.texts().contains("待处理"));
        assertTrue(Screen.texts().contains("同意"));
        assertFalse(Screen.texts().contains("已同意"));
        // Only opening the screen must leave the record's stored status unchanged.
        assertEquals("0", WaybillApi.recordField(account, close, "status"));
    }
}
