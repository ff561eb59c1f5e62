/*
 * Holds one page of orders and a total count, both optional.
 */
package cn.selsalia.cargoownerclient.order.bean

data class OrderListResponse(val list: List<OrderInfo>? = null, val total: Int? = null)
