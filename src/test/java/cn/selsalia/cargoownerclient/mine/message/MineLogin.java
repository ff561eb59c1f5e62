package cn.selsalia.cargoownerclient.mine.message;

import cn.selsalia.cargoownerclient.Screen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.MineInfoApi;

/** Logged-in state, a seeded waybill and the last toast, shared by the Me-area tests. */
public final class MineLogin {
    private MineLogin() {}

    /** A fresh account, logged in as the app stores it after login. */
    public static BackendServer.Account login() {
        return cn.selsalia.cargoownerclient.Apps.login("北京市");
    }

    /** A waybill in this status with these fields (waybill bean names), given as name/value pairs. */
    public static JsonObject waybill(BackendServer.Account a, int status, Object... fields) {
        JsonObject w = new JsonObject();
        w.addProperty("status", status);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Object v = fields[i + 1];
            if (v instanceof Number) w.addProperty((String) fields[i], (Number) v);
            else if (v instanceof Boolean) w.addProperty((String) fields[i], (Boolean) v);
            else w.addProperty((String) fields[i], String.valueOf(v));
        }
        return MineInfoApi.addWaybill(a, w);
    }

    /** Taps the list row that shows this text (a row's item-click listener is on the row, not on its texts). */
    public static void clickRow(String text) { Screen.clickRow(text); }

    /** Fetches these dictionary types into the app's local cache the way the home page does at the day's first start. */
    public static void loadDicts(String... types) {
        new cn.selsalia.cargoownerclient.common.CommonViewModel(org.robolectric.RuntimeEnvironment.getApplication())
                .getDictDatas(java.util.Arrays.asList(types));
        cn.selsalia.cargoownerclient.Apps.waitFor(() -> dictCount(types[types.length - 1]) > 0);
    }

    private static int dictCount(String type) {
        int[] n = {0};
        Thread t = new Thread(() -> n[0] = cn.selsalia.cargoownerclient.database.AppDatabase.Companion
                .getInstance(org.robolectric.RuntimeEnvironment.getApplication()).dictDao().getDictInfoByName(type).size());
        t.start();
        try { t.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        return n[0];
    }

    /** Taps the tab showing this text (the tab's own view takes the tap, not its label). */
    public static void clickTab(String text) {
        View v = cn.selsalia.cargoownerclient.Screen.findContaining(text);
        if (v == null) throw new AssertionError("no tab " + text);
        while (!(v instanceof com.google.android.material.tabs.TabLayout.TabView)) v = (View) v.getParent();
        Screen.tap(v);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * In the picture picker the app opened (相册 → PictureSelector's gallery), the user picks one photo: the app's
     * compress engine runs on it and the picker hands the result to the app's listener, as the gallery screen does.
     */
    public static void pickInGallery(android.app.Activity act) throws java.io.IOException {
        org.robolectric.Shadows.shadowOf((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // the picker ignores a second open within 600 ms of the last (by the clock since boot, which starts near 0 here)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        clickRow("相册");
        // the picker's last-open time is static: left as a fresh start has it, for later tests in this JVM
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(act).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().endsWith("PictureSelectorSupporterActivity"))
            throw new AssertionError("gallery not opened: " + started);
        java.io.File f = new java.io.File(act.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }
        com.luck.picture.lib.config.SelectorConfig config = com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig();
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(f.getAbsolutePath());
        media.setRealPath(f.getAbsolutePath());
        media.setMimeType("image/jpeg");
        java.util.ArrayList<android.net.Uri> source = new java.util.ArrayList<>();
        source.add(android.net.Uri.fromFile(f));
        config.compressFileEngine.onStartCompress(act, source, (src, compressed) -> media.setCompressPath(compressed));
        cn.selsalia.cargoownerclient.Apps.waitFor(() -> media.getCompressPath() != null);
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        config.onResultCallListener.onResult(picked);
    }

    /** The text of the last toast shown (ToastUtils puts it in its own view), or null. */
    public static String lastToast() { return Screen.toast(); }

}
