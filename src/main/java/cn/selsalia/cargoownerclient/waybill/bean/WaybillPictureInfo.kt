/*
 * Holds one mutable image URL that defaults to an empty string, so it is never null.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class WaybillPictureInfo(
    var imgUrl: String = ""
)
