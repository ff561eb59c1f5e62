/*
 * Groups a waybill's pictures into loading, receipt, unloading and freeze lists, with the receipt
 * upload time; every field may be null.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class WaybillPictureResponse(
    val loading: List<WaybillPictureInfo>? = null,
    val receipt: List<WaybillPictureInfo>? = null,
    val receiptUpTime: String? = null,
    val unloading: List<WaybillPictureInfo>? = null,
    val freeze: List<WaybillPictureInfo>? = null,
)
