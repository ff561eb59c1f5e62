/*
 * Carries consignor and consignee coordinates, all nullable, plus a reassignable optional list of
 * waypoints.
 */
package cn.selsalia.cargoownerclient.order.bean

data class OrderDistanceBody(
    val consigneeLat: Double? = null,
    val consigneeLon: Double? = null,
    val consignorLat: Double? = null,
    val consignorLon: Double? = null,
    var wayPoints: List<WayPoints>? = null, // 多点配送
)
