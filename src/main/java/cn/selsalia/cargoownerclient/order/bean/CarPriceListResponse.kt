/*
 * Wraps a list of car price records with a total count.
 */
package cn.selsalia.cargoownerclient.order.bean

data class CarPriceListResponse(
                                val list: List<CarPriceInfo>? = null,
                                val total: Int? = null)
