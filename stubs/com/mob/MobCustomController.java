// Stand-in for Mob SecVerify (com.mob): one-key login service, not served by Maven Central; reports "not available"; only the members this app calls.
package com.mob;

public abstract class MobCustomController {
    public boolean isPhoneStateDataEnable() {
        return true;
    }
}
