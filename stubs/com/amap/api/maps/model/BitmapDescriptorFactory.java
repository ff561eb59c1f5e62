// Stand-in for AMap 3D map SDK (com.amap.api.maps): native renderer, not served by Maven Central; plain View, only the members this app calls.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
