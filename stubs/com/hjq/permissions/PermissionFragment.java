// Stand-in for XXPermissions (com.hjq.permissions): not served by Maven Central; only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// Not a fragment here: requests go through the activity's ActivityResultRegistry (ActivityCompat.requestPermissions),
// and the outcome is reported through the interceptor, or straight to the callback when there is none.
public final class PermissionFragment {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionFragment() {
    }

    /**
     * Outside a ComponentActivity the request goes out with no result listener, so neither the
     * interceptor nor the callback is ever called on this path, while XXPermissions reports the
     * outcome for any activity.
     */
    public static void launch(final Activity activity, final ArrayList<String> permissions,
                              final IPermissionInterceptor interceptor, final OnPermissionCallback callback) {
        String[] array = permissions.toArray(new String[0]);
        if (!(activity instanceof ComponentActivity)) {
            ActivityCompat.requestPermissions(activity, array, 1024);
            return;
        }
        register((ComponentActivity) activity, new ActivityResultContracts.RequestMultiplePermissions(),
                result -> dispatch(activity, permissions, result, interceptor, callback)).launch(array);
    }

    /**
     * Outside a ComponentActivity the settings page opens, but the page callback never fires,
     * whereas XXPermissions reports back when the user returns.
     */
    static void launchSettings(final Activity activity, final ArrayList<String> permissions, final OnPermissionPageCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        if (!(activity instanceof ComponentActivity)) {
            activity.startActivity(intent);
            return;
        }
        register((ComponentActivity) activity, new ActivityResultContracts.StartActivityForResult(), result -> {
            if (callback == null) return;
            if (XXPermissions.isGranted(activity, permissions)) callback.onGranted();
            else callback.onDenied();
        }).launch(intent);
    }

    @SuppressWarnings("unchecked")
    private static <I, O> ActivityResultLauncher<I> register(ComponentActivity activity, ActivityResultContract<I, O> contract,
                                                             ActivityResultCallback<O> onResult) {
        final ActivityResultLauncher<I>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("xxpermissions#" + NEXT_KEY.incrementAndGet(), contract, result -> {
            holder[0].unregister();
            onResult.onActivityResult(result);
        });
        return holder[0];
    }

    private static void dispatch(Activity a, List<String> permissions, Map<String, Boolean> result,
                                 IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (Boolean.TRUE.equals(result.get(p)) || XXPermissions.isGranted(a, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(a, p);
            }
        }
        if (interceptor == null) {
            if (callback == null) return;
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
            return;
        }
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(a, permissions, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) interceptor.deniedPermissionRequest(a, permissions, denied, never, callback);
        interceptor.finishPermissionRequest(a, permissions, false, callback);
    }
}
