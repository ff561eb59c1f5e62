// Stand-in for Mob SecVerify (com.mob): one-key login service, not served by Maven Central; reports "not available"; only the members this app calls.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
