/*
 * Reports whether a mobile exists and the notice mobiles; defaults to false and null.
 */
package cn.selsalia.cargoownerclient.order.bean

data class NotifyMobileResult(
    val isExistsMobile: Boolean = false,
    val noticeMobile: List<String>? = null,
)
