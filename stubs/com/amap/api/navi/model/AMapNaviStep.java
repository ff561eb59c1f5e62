// Stand-in for AMap navigation SDK (com.amap.api.navi): native/remote service, not served by Maven Central; routes computed locally, only the members this app calls.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviStep {
    private final List<NaviLatLng> coords;

    public AMapNaviStep(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }
}
