/*
 * Runs an action once the given runtime permissions are held, and requests them through
 * XXPermissions with the app's interceptor when they are missing.
 */
package cn.selsalia.cargoownerclient.utils

import android.content.Context

import cn.selsalia.cargoownerclient.common.permission.PermissionInterceptor

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 权限
 */
val permission_locations: List<String> =
    listOf(
        Permission.ACCESS_COARSE_LOCATION,
        Permission.ACCESS_FINE_LOCATION
    )

fun checkPermissions(context: Context, permissions: List<String>, block: () -> Unit) {
    if (!XXPermissions.isGranted(context, permissions)) {
        XXPermissions.with(context)
            ?.permission(permissions)
            ?.interceptor(PermissionInterceptor())
            ?.request(object : OnPermissionCallback {
                // The action runs whenever the grant callback fires, even when all is false, so a
                // partial grant also proceeds; no denial callback is overridden here.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    block()
                }
            })
    } else {
        block()
    }
}

@JvmName("checkPermissionsOf")
fun Context.checkPermissions(permissions: List<String>, block: () -> Unit) =
    checkPermissions(this, permissions, block)
