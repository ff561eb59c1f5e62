/*
 * Holds immutable id and plate fields plus a mutable isSelect flag that starts false.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class TrunkTrailer(
    val id: Int,//车id
    val number: String,//车牌号
    var isSelect: Boolean = false//是否选中
)
