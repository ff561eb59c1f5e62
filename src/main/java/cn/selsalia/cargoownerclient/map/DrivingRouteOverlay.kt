/*
 * Draws a planned driving route on an AMap: one polyline from the path's coordinates, plus markers
 * for start, end, the optional load and unload points, the through points and the first coordinate
 * of each step. The visibility and color setters only take effect if called before addToMap. Every
 * drawn object is kept, so removeFromMap can take them all off. zoomToSpan moves the camera to fit
 * the route.
 */
package cn.selsalia.cargoownerclient.map

import android.content.Context
import android.graphics.Color
import cn.selsalia.cargoownerclient.R
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.services.core.LatLonPoint

/**
 * 驾车路线图层：起终点、装卸货点、途经点和规划路线
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap?,
    private val path: AMapNaviPath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val loadPoint: LatLonPoint?,
    private val unloadPoint: LatLonPoint?,
    private val throughPoints: List<LatLonPoint>
) {
    private val markers = mutableListOf<Marker>()
    private val polylines = mutableListOf<Polyline>()
    /**
     * All three default to true, so without the setters everything is drawn and the line is green.
     */
    private var throughPointIconVisible = true
    private var nodeIconVisible = true
    private var isColorfulline = true

    fun setThroughPointIconVisibility(visible: Boolean) {
        throughPointIconVisible = visible
    }

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    fun setIsColorfulline(colorful: Boolean) {
        isColorfulline = colorful
    }

    fun addToMap() {
        // A null map makes addToMap, and likewise zoomToSpan, do nothing.
        val map = aMap ?: return
        val options = PolylineOptions().width(18f)
            .color(if (isColorfulline) Color.GREEN else Color.parseColor("#1677FF"))
        path.coordList.forEach { options.add(LatLng(it.latitude, it.longitude)) }
        polylines.add(map.addPolyline(options))
        addMarker(map, start, R.drawable.start)
        addMarker(map, end, R.drawable.end)
        loadPoint?.let { addMarker(map, it, R.drawable.ic_load) }
        unloadPoint?.let { addMarker(map, it, R.drawable.ic_unload) }
        if (throughPointIconVisible) {
            throughPoints.forEach { addMarker(map, it, R.drawable.ic_map_location) }
        }
        if (nodeIconVisible) {
            // Each step adds at most one marker, at its first coordinate; a step with no coords is
            // skipped.
            path.steps.forEach { step ->
                step.coords.firstOrNull()?.let {
                    addMarker(map, LatLonPoint(it.latitude, it.longitude), R.drawable.ic_map_location)
                }
            }
        }
    }

    private fun addMarker(map: AMap, point: LatLonPoint, icon: Int) {
        markers.add(
            map.addMarker(
                MarkerOptions().position(AMapUtil.convertToLatLng(point))
                    .icon(BitmapDescriptorFactory.fromResource(icon))
            )
        )
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        // Removing the objects from the map and then clearing the lists lets addToMap draw afresh
        // without keeping stale references.
        polylines.forEach { it.remove() }
        markers.clear()
        polylines.clear()
    }

    fun zoomToSpan() {
        val map = aMap ?: return
        val builder = LatLngBounds.builder()
        builder.include(AMapUtil.convertToLatLng(start))
        builder.include(AMapUtil.convertToLatLng(end))
        path.coordList.forEach { builder.include(LatLng(it.latitude, it.longitude)) }
        // The 100 px padding keeps edge markers clear of the map border. The bounds cover start,
        // end and the route line, but not the load, unload or through points.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
    }
}
