/*
 * Request body for an invoice application; every field is optional and defaults to null.
 */
package cn.selsalia.cargoownerclient.pay.bean

data class ApplyInvoiceBody(
    //地址
    val address: String? = null,
    val remark: String? = null,
    //运单id列表
    val waybillIds: List<Int>? = null
)
