/*
 * Describes one distance leg, with estimated arrival as a number and as display text.
 */
package cn.selsalia.cargoownerclient.order.bean

data class OrderDistanceInfo(
    val distance: Double? = null,
    val estimatedArriveTime: Int? = null,
    val showEstimatedArriveTime: String? = null,
)
