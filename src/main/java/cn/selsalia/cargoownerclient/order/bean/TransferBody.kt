/*
 * Wraps a non-null list of order IDs, which may be empty.
 */
package cn.selsalia.cargoownerclient.order.bean

data class TransferBody(
    var orderIds: List<Int>
)
