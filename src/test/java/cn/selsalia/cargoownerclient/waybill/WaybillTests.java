package cn.selsalia.cargoownerclient.waybill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.common.CommonViewModel;
import cn.selsalia.cargoownerclient.pay.PayFixture;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.BackendServer;
import standin.WaybillApi;

/** Logged-in state, seeds and small UI steps shared by the waybill tests. */
final class WaybillTests {
    private WaybillTests() {}

    static BackendServer.Account login() {
        return Apps.login("北京市");
    }

    static String fields(Object... kv) {
        return PayFixture.fields(kv).toString();
    }

    /** A stored waybill, as the backend keeps it. */
    static final class Wb {
        final BackendServer.Account account;
        final long id;
        Wb(BackendServer.Account account, int status, String fields) {
            this.account = account;
            id = WaybillApi.addWaybill(account, status, fields);
        }
        String get(String field) { return WaybillApi.field(account, id, field); }
        int status() { return get("status") == null ? -1 : Integer.parseInt(get("status")); }
        String number() { return get("number"); }
    }

    static WaybillDetailActivity openDetail(Wb w) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class);
        i.putExtra("key_waybill_id", (int) w.id);
        WaybillDetailActivity a = Apps.launch(WaybillDetailActivity.class, i);
        String number = "运单号" + w.number();
        Apps.waitFor(() -> Screen.texts().contains(number));
        Apps.settle(300);
        return a;
    }

    /** Clicks the row holding this word (the word's own view, or the nearest clickable parent). */
    static void clickRow(String text) { Screen.clickUp(text); }

    /** Whether this view, scrolled into its window as far as its parents allow, shows whole. */
    static boolean showsWhole(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Apps.settle(50);
        android.graphics.Rect seen = new android.graphics.Rect();
        return v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    static void waitToast(String text) { Apps.waitFor(() -> text.equals(toast())); }


    /** What the gallery pick hands on: the chosen files, uploaded through the screen's own view model. */
    static void pickPhotos(Activity screen, int count) throws Exception {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("photo", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, (byte) i});
            paths.add(f.getPath());
        }
        new ViewModelProvider((androidx.activity.ComponentActivity) screen).get(CommonViewModel.class).uploadImageFile(paths);
    }
}
