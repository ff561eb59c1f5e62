// Stand-in for MPAndroidChart (com.github.mikephil.charting): not served by Maven Central (JitPack only); only the members this app calls.
package com.github.mikephil.charting.components;

// Used for both the chart's description and its legend.
public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
