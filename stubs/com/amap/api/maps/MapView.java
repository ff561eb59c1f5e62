// Stand-in for AMap 3D map SDK (com.amap.api.maps): native renderer, not served by Maven Central; plain View, only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

// Draws a plain background with the polylines and markers; dragging pans the camera, a tap selects a marker.
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;
    private boolean dragging;
    private float downX, downY, lastX, lastY;
    private View infoWindow;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub; with AMap these lifecycle calls create, resume, pause and release the
     * native map and must follow the activity's.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        for (Polyline p : map.polylines) p.draw(canvas, paint);
        for (Marker m : map.markers) m.draw(canvas, paint, getResources().getDisplayMetrics().density);
    }

    /**
     * Only one-finger drag and tap are handled in this stub; AMap also supports pinch zoom and
     * rotation by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) map.panBy(lastX - x, lastY - y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.cameraChanged(true);
                else if (!map.tap(x, y)) closeInfoWindow();
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    void showInfoWindow(View v, Point anchor) {
        closeInfoWindow();
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = anchor.x - v.getMeasuredWidth() / 2;
        lp.topMargin = anchor.y - v.getMeasuredHeight() - (int) (12 * getResources().getDisplayMetrics().density);
        addView(v, lp);
        infoWindow = v;
    }

    void closeInfoWindow() {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
    }
}
