/*
 * A single route point with its coordinates held as strings and a mutable sort value.
 */
package cn.selsalia.cargoownerclient.order.bean

data class WayPoints(
    val lon: String? = null,
    val lat: String? = null,
    var sort: Int? = null
)
