// Stand-in for AMap 3D map SDK (com.amap.api.maps): native renderer, not served by Maven Central; plain View, only the members this app calls.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
