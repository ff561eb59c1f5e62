/*
 * Four nullable flags, split by month or year and by captain or driver.
 */
package cn.selsalia.cargoownerclient.order.bean

data class PaymentCheckResult(
    var monthCarCaptainBoo: Boolean? = null,
    var monthDriverBoo: Boolean? = null,
    var yearCarCaptainBoo: Boolean? = null,
    var yearDriverBoo: Boolean? = null
)
