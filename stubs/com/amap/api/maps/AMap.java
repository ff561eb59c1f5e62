// Stand-in for AMap 3D map SDK (com.amap.api.maps): native renderer, not served by Maven Central; plain View, only the members this app calls.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

// Holds markers, polylines and the camera (Web Mercator, 256 px tiles). getUiSettings() and getProjection() return
// this object. There is no location source, so OnMyLocationChangeListener is never called.
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean myLocationButtonEnabled;
    private MyLocationStyle myLocationStyle;
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private OnMapLoadedListener loadedListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * AMap returns a separate UiSettings object; in this stub the map itself carries the
     * location-button flag.
     */
    public AMap getUiSettings() {
        return this;
    }

    /**
     * AMap returns a Projection object; here the map's own toScreenLocation and fromScreenLocation
     * fill that role.
     */
    public AMap getProjection() {
        return this;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag in this stub; AMap shows the device position layer when this is
     * enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) {
        cameraListener = l;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) {
        myLocationListener = l;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        loadedListener = l;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListener = l;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        refresh();
        return m;
    }

    // What was drawn, in order (the real SDK offers getMapScreenMarkers() for markers; polylines are for tests).
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, options);
        polylines.add(p);
        refresh();
        return p;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate u) {
        if (u.bounds != null) {
            LatLngBounds b = u.bounds;
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
            double dx = mx(b.northeast.longitude) - mx(b.southwest.longitude), dy = my(b.southwest.latitude) - my(b.northeast.latitude);
            double w = Math.max(1, view.getWidth() - 2 * u.padding), h = Math.max(1, view.getHeight() - 2 * u.padding);
            double scale = Math.min(dx > 0 ? w / dx : 1e12, dy > 0 ? h / dy : 1e12);
            zoom = (float) Math.max(3, Math.min(19, Math.log(scale / 256) / Math.log(2)));
        } else {
            if (u.target != null) target = u.target;
            if (!Float.isNaN(u.zoom)) zoom = u.zoom;
        }
        com.amap.api.services.core.OfflineArea.centred(target.latitude, target.longitude);
        cameraChanged(true);
    }

    /**
     * Moves at once and reports the finish right away in this stub, unlike AMap, whose
     * animateCamera moves over time and finishes when the animation ends.
     */
    public void animateCamera(CameraUpdate u) {
        moveCamera(u);
    }

    public Point toScreenLocation(LatLng p) {
        double ws = 256 * Math.pow(2, zoom);
        return new Point((int) Math.round((mx(p.longitude) - mx(target.longitude)) * ws + view.getWidth() / 2.0),
                (int) Math.round((my(p.latitude) - my(target.latitude)) * ws + view.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        return fromScreen(p.x, p.y);
    }

    private LatLng fromScreen(double sx, double sy) {
        double ws = 256 * Math.pow(2, zoom);
        double x = mx(target.longitude) + (sx - view.getWidth() / 2.0) / ws;
        double y = my(target.latitude) + (sy - view.getHeight() / 2.0) / ws;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private static double mx(double lng) {
        return (lng + 180) / 360;
    }

    private static double my(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    // Used by Marker, Polyline and MapView.
    // Called by Marker.remove and Polyline.remove.
    public void remove(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        refresh();
    }

    public void refresh() {
        view.invalidate();
    }

    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null || marker.getPosition() == null) return;
        View v = infoWindowAdapter.getInfoWindow(marker);
        if (v == null) v = infoWindowAdapter.getInfoContents(marker);
        if (v != null) view.showInfoWindow(v, toScreenLocation(marker.getPosition()));
    }

    void onLoaded() {
        if (loadedListener != null) loadedListener.onMapLoaded();
        cameraChanged(true);
    }

    void panBy(float dx, float dy) {
        target = fromScreen(view.getWidth() / 2.0 + dx, view.getHeight() / 2.0 + dy);
        cameraChanged(false);
    }

    void cameraChanged(final boolean finished) {
        view.closeInfoWindow();
        refresh();
        final CameraPosition pos = getCameraPosition();
        handler.post(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(pos);
            if (finished) cameraListener.onCameraChangeFinish(pos);
        });
    }

    boolean tap(float x, float y) {
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || m.getPosition() == null) continue;
            Point s = toScreenLocation(m.getPosition());
            if (Math.hypot(s.x - x, s.y - y) <= slop) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(m)) showInfoWindow(m);
                return true;
            }
        }
        return false;
    }
}
