// Stand-in for XXPermissions (com.hjq.permissions): not served by Maven Central; only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(List<String> list) {
        for (String p : list) permission(p);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions)) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            if (callback != null) callback.onDenied(getDenied(context, permissions), false);
        } else if (interceptor != null) {
            interceptor.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
        } else {
            PermissionFragment.launch(activity, new ArrayList<>(permissions), null, callback);
        }
    }

    /**
     * Only these four names count as special in this stub, while XXPermissions treats a longer
     * list of permissions as special.
     */
    public static boolean isSpecial(String permission) {
        return Arrays.asList("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SYSTEM_ALERT_WINDOW",
                "android.permission.WRITE_SETTINGS", "android.permission.REQUEST_INSTALL_PACKAGES")
                .contains(permission);
    }

    /**
     * Every permission, special ones included, is checked with checkSelfPermission here, whereas
     * XXPermissions checks special permissions such as overlay or all-files access through their
     * own system APIs.
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        return denied;
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions, null);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment.launchSettings(activity, new ArrayList<>(permissions), callback);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
