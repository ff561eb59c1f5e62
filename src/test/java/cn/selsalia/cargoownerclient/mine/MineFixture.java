package cn.selsalia.cargoownerclient.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.view.ItemInformationView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.BackendServer;

/** Logged-in state, seeds, gallery photos and toasts for the Me-tab tests. */
final class MineFixture {
    private MineFixture() {}

    /** After Apps.reset(), a fresh account, logged in as the app stores it after login. */
    static BackendServer.Account login() {
        Apps.reset();
        BackendServer.Account a = Apps.login("北京市"); // a user with a usual place: the home page asks for none
        // the user has allowed the gallery before (the permission prompt is the permission helper's job)
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        return a;
    }

    /** An enterprise in this auth status, as the backend keeps it (EnterpriseInfo fields). */
    static JsonObject enterprise(BackendServer.Account a, int authStatus) {
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(a.id + 5000));
        e.addProperty("authStatus", authStatus);
        e.addProperty("authType", 1);
        e.addProperty("enterpriseName", "杭州远达物流有限公司");
        e.addProperty("socialCreditCode", "91330100MA2B3C4D5E");
        e.addProperty("businessLicenseValidDate", "2040-01-01");
        e.addProperty("adderss", "杭州市西湖区文三路1号");
        e.addProperty("legalPersonName", "赵六");
        e.addProperty("legalPersonIdCard", "330102198001011234");
        e.addProperty("legalPersonPhone", "13900000001");
        e.addProperty("legalPersonIdCardValidDate", "2035-01-01");
        e.addProperty("businessNature", "道路货物运输");
        a.put("enterprise", e);
        return e;
    }

    /** Picks a photo through the gallery: taps the camera icon of the tile, 相册, and the gallery answers a JPEG. */
    static void pickFromGallery(Activity activity, View cameraIcon) throws IOException {
        Screen.tap(cameraIcon);
        Apps.settle(100);
        tapRow("相册");
        ShadowActivity sa = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult asked = sa.getNextStartedActivityForResult();
        if (asked == null || !Intent.ACTION_PICK.equals(asked.intent.getAction()))
            throw new AssertionError("gallery not opened: " + (asked == null ? null : asked.intent));
        File f = new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }
        sa.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Takes the tile's photo through the gallery. */
    static void photo(Activity a, int tile) throws IOException {
        pickFromGallery(a, a.findViewById(tile).findViewById(cn.selsalia.cargoownerclient.R.id.iv_camera));
        Apps.settle(600);
        // the gallery intent is done with: only the app's next screens are left to follow
        while (Shadows.shadowOf(a).getNextStartedActivity() != null) { }
    }

    /** Waits until no loading dialog ("加载中...") stays shown over the page. */
    static void loadingGone() {
        Apps.waitFor(() -> !Screen.texts().contains("加载中..."));
    }

    /** Taps the list row (or dialog item) showing this text, as a finger on the row would. */
    static void tapRow(String text) {
        loadingGone(); // a list reloaded behind a spinner gives new rows
        java.util.List<View> roots = Screen.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = Screen.find(roots.get(i), text);
            if (v == null) continue;
            while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView))
                v = (View) v.getParent();
            Screen.tap(v);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            return;
        }
        throw new AssertionError("no row '" + text + "' in " + Screen.texts());
    }

    /** In the shown date picker, turns the year wheel this many years on (a finger drag) and confirms. */
    static void pickDate(int yearsAhead) {
        java.util.List<View> roots = Screen.windows();
        View top = roots.get(roots.size() - 1);
        View year = top.findViewById(cn.selsalia.cargoownerclient.R.id.year_pv);
        float item = year.getHeight() / 5f;
        if (item <= 0) throw new AssertionError("date wheel not laid out");
        long t = android.os.SystemClock.uptimeMillis();
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 0, 0));
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, -yearsAhead * item, 0));
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, -yearsAhead * item, 0));
        Screen.tap(top.findViewById(cn.selsalia.cargoownerclient.R.id.tv_date_picker_ok));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Taps an item row (its input), as a finger on the row would: select rows open their picker. */
    static void tap(View root, int id) {
        Screen.tap(((ItemInformationView) root.findViewById(id)).getBinding().editItemInfo);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void type(View root, int id, String text) {
        ((ItemInformationView) root.findViewById(id)).setContent(text);
    }

    static String content(View root, int id) {
        return ((ItemInformationView) root.findViewById(id)).getContent();
    }

    /** The text of the last toast shown (ToastUtils puts it in its own view), or null. */
    static String lastToast() { return Screen.toast(); }

    static void waitToast(String text) {
        Apps.waitFor(() -> text.equals(lastToast()));
    }

}
