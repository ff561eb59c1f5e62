/*
 * A mutable body holding a road transport licence number, its expiry date and a URL, each
 * optional.
 */
package cn.selsalia.cargoownerclient.order.bean

data class UploadQualificationBody(
    var qualificationLicense: String? = null, // 道路运输经营许可证号码
    var qualificationLicenseDateEnd: String? = null, // 道路运输经营许可证有效期至
    var qualificationLicenseUrl: String? = null
)
