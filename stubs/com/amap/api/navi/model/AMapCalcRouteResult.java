// Stand-in for AMap navigation SDK (com.amap.api.navi): native/remote service, not served by Maven Central; routes computed locally, only the members this app calls.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int[] routeid;

    public AMapCalcRouteResult(int[] routeid) {
        this.routeid = routeid;
    }

    public int[] getRouteid() {
        return routeid;
    }
}
