// Stand-in for AMap location SDK (com.amap.api.location): native/remote service, not served by Maven Central; only the members this app calls.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
