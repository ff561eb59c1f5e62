// Stand-in for AMap navigation SDK (com.amap.api.navi): native/remote service, not served by Maven Central; routes computed locally, only the members this app calls.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextId = 1;

    private AMapNavi() {
    }

    // A fresh instance per call, so listeners of finished screens are not kept.
    public static AMapNavi getInstance(Context context) {
        return new AMapNavi();
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    // Each getInstance call makes its own instance, so there is no shared one to release.
    public static void destroy() {
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        final boolean ok = from != null && !from.isEmpty() && to != null && !to.isEmpty();
        final AMapCalcRouteResult result;
        if (ok) {
            int id = nextId++;
            paths.clear();
            paths.put(id, new AMapNaviPath(from.get(0), wayPoints == null ? new ArrayList<>() : wayPoints, to.get(0)));
            result = new AMapCalcRouteResult(new int[]{id});
        } else {
            result = new AMapCalcRouteResult(new int[0]);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                if (ok) l.onCalculateRouteSuccess(result);
                else l.onCalculateRouteFailure(result);
            }
        });
        return ok;
    }
}
