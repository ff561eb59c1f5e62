/*
 * Holds a nullable WaybillInfo list and a nullable total count, both null by default.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class WaybillListResponse(
    val list: List<WaybillInfo>? = null,
    val total: Int? = null
)
