// Stand-in for Mob SecVerify (com.mob): one-key login service, not served by Maven Central; reports "not available"; only the members this app calls.
package com.mob.commons;

import com.mob.MobCustomController;

public final class CSCenter {
    private static final CSCenter INSTANCE = new CSCenter();
    private MobCustomController controller;

    public static CSCenter getInstance() {
        return INSTANCE;
    }

    public void updateCustomController(MobCustomController controller) {
        this.controller = controller;
    }
}
