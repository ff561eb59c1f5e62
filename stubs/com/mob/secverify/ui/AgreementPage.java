// Stand-in for Mob SecVerify (com.mob): one-key login service, not served by Maven Central; reports "not available"; only the members this app calls.
package com.mob.secverify.ui;

import android.content.Context;
import android.content.Intent;

// The one-key page never opens here, so there is no agreement page to show.
public class AgreementPage {
    public void show(Context context, Intent intent) {
    }
}
