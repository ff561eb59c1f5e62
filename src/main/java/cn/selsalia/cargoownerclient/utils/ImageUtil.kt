/*
 * Turns a drawable resource, drawn through toBitmap, or a Base64 string, decoded by BitmapFactory,
 * into a Bitmap.
 */
package cn.selsalia.cargoownerclient.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object ImageUtil {

    fun getBitmap(context: Context, @DrawableRes id: Int): Bitmap? =
        ContextCompat.getDrawable(context, id)?.toBitmap()

    fun base64ToBitmap(base64: String): Bitmap? {
        // Base64.decode throws IllegalArgumentException on malformed input. A null result comes
        // only from bytes that BitmapFactory cannot decode as an image.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
