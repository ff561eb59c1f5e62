/*
 * Pairs two nullable distance legs, each defaulting to null when absent.
 */
package cn.selsalia.cargoownerclient.order.bean

data class OrderDistanceInfoResult(
    val distanceStart: OrderDistanceInfo? = null,//货源收取地址距离车辆
    val distanceEnd: OrderDistanceInfo? = null//到货地址距离货源收取地址
)
