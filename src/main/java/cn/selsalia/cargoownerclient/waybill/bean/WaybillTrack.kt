/*
 * One point on a waybill's track, with coordinates, address, time, source and type; every field
 * may be null.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class WaybillTrack(
    val address: String? = null,
    //数据id
    val id: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val source: Int? = null,
    val time: String? = null,
    //标记类型(点)
    val type: String? = null
)
