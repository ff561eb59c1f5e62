/*
 * Image URL list, possibly null, tagged with a required integer type.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class ImgBase(
    val imgUrl: List<String>? = null,
    val type: Int
)
