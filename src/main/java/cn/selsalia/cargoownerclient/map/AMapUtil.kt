/*
 * Converts an AMap search-service LatLonPoint into a map LatLng, keeping latitude and longitude
 * unchanged.
 */
package cn.selsalia.cargoownerclient.map

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object AMapUtil {
    /**
     * 把 LatLonPoint 对象转化为 LatLng 对象
     */
    fun convertToLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }
}
