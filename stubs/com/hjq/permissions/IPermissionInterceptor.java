// Stand-in for XXPermissions (com.hjq.permissions): not served by Maven Central; only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * All four methods are abstract here, whereas XXPermissions gives them default bodies.
 */
public interface IPermissionInterceptor {
    void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback);

    void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                  boolean all, OnPermissionCallback callback);

    void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                 boolean never, OnPermissionCallback callback);

    void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                 OnPermissionCallback callback);
}
