/*
 * Bundles a required list of ImgBase entries with a required waybill id.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class UploadWaybillPictureBody(
    val imgBase: List<ImgBase>,
    val waybillId: Int
)
