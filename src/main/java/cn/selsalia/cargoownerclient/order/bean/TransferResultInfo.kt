/*
 * Holds the outcome of one order's transfer; result defaults to false when not supplied.
 */
package cn.selsalia.cargoownerclient.order.bean

data class TransferResultInfo(
    val orderId: Int? = null,
    val platformWaybillNumber: String? = null,
    val result: Boolean = false,
    val message: String? = null,
)
