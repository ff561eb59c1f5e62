// Stand-in for AMap search SDK (com.amap.api.services): remote service, not served by Maven Central; answered locally, only the members this app calls.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final LatLonPoint center;
    private final String[] boundary;

    public DistrictItem(LatLonPoint center, String[] boundary) {
        this.center = center;
        this.boundary = boundary;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
