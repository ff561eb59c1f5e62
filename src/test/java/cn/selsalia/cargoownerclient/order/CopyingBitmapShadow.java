package cn.selsalia.cargoownerclient.order;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy bitmaps hand back the source itself for a full-size copy even when the source is mutable
 * (a device copies it); a view's drawing cache then reaches the app already recycled. This copies, as a device does.
 */
@Implements(Bitmap.class)
public class CopyingBitmapShadow extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter) {
        if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight() && (m == null || m.isIdentity()))
            return src.copy(src.getConfig(), false);
        return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, m, filter);
    }
}
