/*
 * Carries seven waybill counts as read-only integers, with data-class equality and copy.
 */
package cn.selsalia.cargoownerclient.mine.data

data class WaybillData(
    val allWaybillCount: Int,
    val inTransitCount: Int,
    val invoiceCount: Int,
    val otherCount: Int,
    val signForCount: Int,
    val waitingCount: Int,
    val yesterdayCount: Int
)
