// Stand-in for AMap 3D map SDK (com.amap.api.maps): native renderer, not served by Maven Central; plain View, only the members this app calls.
package com.amap.api.maps.model;

import java.util.List;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.maps.AMap;

/**
 * Draws the points from its options as straight segments on the screen and ignores the geodesic
 * option, whereas AMap draws great-circle curves when geodesic is set.
 */
public class Polyline {
    private final AMap map;
    private final PolylineOptions options;
    private boolean visible = true;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.refresh();
    }

    public void remove() {
        map.remove(this);
    }

    // Called by MapView.onDraw.
    public void draw(Canvas canvas, Paint paint) {
        if (!visible || options.points.size() < 2) return;
        Path path = new Path();
        for (int i = 0; i < options.points.size(); i++) {
            Point s = map.getProjection().toScreenLocation(options.points.get(i));
            if (i == 0) path.moveTo(s.x, s.y);
            else path.lineTo(s.x, s.y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.width);
        paint.setColor(options.color);
        canvas.drawPath(path, paint);
    }
}
