/*
 * Groups a quoted price with captain, driver and order IDs, all nullable.
 */
package cn.selsalia.cargoownerclient.order.bean

data class PayLimitationBody(
    var quotePrice: Double? = null,
    var carCaptainUserId: Int? = null,
    var driverUserId: Int? = null,
    var orderId: Int? = null
)
