package cn.selsalia.cargoownerclient.waybill;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Picture grids of the waybill screens: the gallery pick (PictureSelector), tiles, the date picker. */
final class WaybillPhotos {
    private WaybillPhotos() {}

    /** Taps the grid's upload tile, 相册, and the gallery hands back `count` JPEGs (compressed copies = the files). */
    static void pickFromGallery(RecyclerView grid, int count) throws Exception {
        View upload = tile(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.tv_waybill_detail_upload);
        if (!upload.isShown()) throw new AssertionError("no upload tile");
        // storage access granted on this phone before (the permission prompt itself is not this job's)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // the selector's double-tap guard keeps its last tap time across tests (the clock restarts with each test)
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Screen.tap(upload);
        ShadowLooper.idleMainLooper();
        tapText("相册");
        Apps.settle(100);
        android.content.Context c = grid.getContext();
        while (!(c instanceof android.app.Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        // earlier starts (this screen's own) come first in the queue
        Intent asked;
        do asked = org.robolectric.Shadows.shadowOf((android.app.Activity) c).getNextStartedActivity();
        while (asked != null && !asked.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        if (asked == null || !asked.getComponent().getClassName().startsWith("com.luck.picture.lib"))
            throw new AssertionError("gallery not opened: " + asked);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) i, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia m = new LocalMedia();
            m.setPath(Uri.fromFile(f).toString());
            m.setRealPath(f.getPath());
            m.setCompressed(true);
            m.setCompressPath(f.getPath());
            picked.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Apps.settle(100);
    }

    /** The grid's item view at this position (the grid laid out). */
    static View tile(RecyclerView grid, int position) {
        ShadowLooper.idleMainLooper();
        if (grid.findViewHolderForAdapterPosition(position) == null) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        }
        RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no tile " + position + " of " + grid.getAdapter().getItemCount());
        return h.itemView;
    }

    /** The picture URLs shown in a grid (the upload slot left out). */
    static List<String> urls(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (Object o : ((cn.selsalia.cargoownerclient.waybill.adapter.WaybillDetailPictureAdapter) grid.getAdapter()).getData()) {
            String u = ((cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo) o).getImgUrl();
            if (!u.isEmpty()) out.add(u);
        }
        return out;
    }

    /** Taps the shown view (or its nearest clickable parent) with this text, topmost window first. */
    static void tapText(String text) {
        List<View> roots = Screen.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = Screen.find(roots.get(i), text);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) {
                Screen.tap(v);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no shown text '" + text + "' in " + Screen.texts());
    }

    /** Confirms the shown date picker with its preset time. */
    static void confirmDate() {
        List<View> roots = Screen.windows();
        Screen.tap(roots.get(roots.size() - 1).findViewById(R.id.tv_date_picker_ok));
        ShadowLooper.idleMainLooper();
    }
}
