// Stand-in for AMap navigation SDK (com.amap.api.navi): native/remote service, not served by Maven Central; routes computed locally, only the members this app calls.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Straight legs from the start through each way point to the end, one step per leg.
public class AMapNaviPath {
    private final List<NaviLatLng> coordList = new ArrayList<>();
    private final List<NaviLatLng> wayPoint;
    private final List<AMapNaviStep> steps = new ArrayList<>();

    public AMapNaviPath(NaviLatLng start, List<NaviLatLng> wayPoints, NaviLatLng end) {
        wayPoint = new ArrayList<>(wayPoints);
        coordList.add(start);
        coordList.addAll(wayPoint);
        coordList.add(end);
        for (int i = 1; i < coordList.size(); i++) steps.add(new AMapNaviStep(Arrays.asList(coordList.get(i - 1), coordList.get(i))));
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public List<NaviLatLng> getWayPoint() {
        return wayPoint;
    }

    public NaviLatLng getStartPoint() {
        return coordList.get(0);
    }

    public NaviLatLng getEndPoint() {
        return coordList.get(coordList.size() - 1);
    }
}
