// Stand-in for AMap search SDK (com.amap.api.services): remote service, not served by Maven Central; answered locally, only the members this app calls.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean show) {
        showBoundary = show;
    }
}
