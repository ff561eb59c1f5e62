package cn.selsalia.cargoownerclient.mine.authentication.bean

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo

import java.io.Serializable

/**
 * 司机认证信息
 *
 * idCardMark 表示身份证是否存在
 * licenseMark 表示驾驶证是否存在
 */
data class DriverInfo(
    val association: Boolean? = null,
    val associationId: Int? = null,
    var driverLicense: String? = null,//驾驶证号
    var driverLicenseDateEnd: String? = null,
    var driverLicenseDateFirst: String? = null,
    var driverLicenseDateStart: String? = null,
    var driverLicenseIssuingAuthority: String? = null,//发证机关
    var driverLicenseType: String? = null,//准驾车型
    var driverLicenseUrl: String? = null,//驾驶证地址
    var idCardMark: Boolean = false,//身份证是否存在
    var licenseMark: Boolean = false,
    var driverMark: Boolean = true,
    var existTrunkInfo: Boolean = false,
    val id: Int? = null,
    var identity: UserIdentityBean? = null,
    var ocrAuto: Boolean = false,
    var qualificationLicense: String? = null,
    var qualificationLicenseDateEnd: String? = null,
    var qualificationLicenseUrl: String? = null,
    val status: Int? = null,
    val failReason: String? = null,
    val driverLicenseStatus: Int? = null,
    var trunk: TrunkDetailInfo? = null,
    val trailer: TrailerDetailInfo? = null,
    val showUpdateButton: Boolean? = null,
    val firstReview: Int? = null,
    val showCarInfo: Boolean? = null,
    val showDisassociate: Boolean? = null, // 解除关联按钮是否显示
) : Serializable
/**
 * True only when all ten licence and qualification fields are equal; any other DriverInfo field is
 * ignored, so this is not full equality.
 */
infix fun DriverInfo.contentEquals(info: DriverInfo): Boolean {
    return driverLicense == info.driverLicense &&
            driverLicenseDateEnd == info.driverLicenseDateEnd &&
            driverLicenseDateFirst == info.driverLicenseDateFirst &&
            driverLicenseDateStart == info.driverLicenseDateStart &&
            driverLicenseIssuingAuthority == info.driverLicenseIssuingAuthority &&
            driverLicenseType == info.driverLicenseType &&
            driverLicenseUrl == info.driverLicenseUrl &&
            qualificationLicense == info.qualificationLicense &&
            qualificationLicenseDateEnd == info.qualificationLicenseDateEnd &&
            qualificationLicenseUrl == info.qualificationLicenseUrl
}

@JvmName("contentEqualsOf")
fun contentEquals(info: DriverInfo, other: DriverInfo): Boolean = info.contentEquals(other)
