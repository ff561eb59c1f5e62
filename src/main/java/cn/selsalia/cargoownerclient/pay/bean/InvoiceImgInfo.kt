/*
 * Invoice image link paired with an integer type; both fields are required.
 */
package cn.selsalia.cargoownerclient.pay.bean

data class InvoiceImgInfo(
    val imgUrl: String,
    val type: Int
)
