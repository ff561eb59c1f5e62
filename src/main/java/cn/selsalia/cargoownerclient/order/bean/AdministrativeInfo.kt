/*
 * A Serializable holder for a region's province, city, area, zoning code and coordinates, all
 * optional and null by default.
 */
package cn.selsalia.cargoownerclient.order.bean

import java.io.Serializable

data class AdministrativeInfo(
    val province: String? = null,
    val city: String? = null,
    val area: String? = null,
    val zoningCode: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
) : Serializable {}
