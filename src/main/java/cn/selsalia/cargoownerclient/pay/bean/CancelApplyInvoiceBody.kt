/*
 * Request body naming a single waybill id, which is required and non-null.
 */
package cn.selsalia.cargoownerclient.pay.bean

data class CancelApplyInvoiceBody(
    //运单id
    val waybillId: Int
)
