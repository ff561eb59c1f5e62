/*
 * getOnly returns Settings.Secure.ANDROID_ID, or an empty string when the platform returns null.
 */
package cn.selsalia.cargoownerclient.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object SystemUtils {

    @SuppressLint("HardwareIds")
    fun getOnly(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
