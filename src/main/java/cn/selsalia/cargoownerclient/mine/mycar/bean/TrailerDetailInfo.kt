package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

/**
 * description : 挂车
 */
data class TrailerDetailInfo(
        var boardLength: Double? = null, // 长
        var color: Int? = null, // 颜色
        var curbWeight: Int? = null, // 整备重量
        val failReason: String? = null,
        val firstReview: Int? = null,
        var grosssMass: Int? = null, // 注册核定质量
        val id: Int? = null,
        var idNumber: String? = null, // 车辆识别代号
        var license: String? = null, //车牌号
        var licenseExpiresDate: String? = null, // 检验有效期
        var licenseIssueDate: String? = null, // 发证日期
        var licensePhotoBack: String? = null,
        var licensePhotoFront: String? = null,
        var licensePhotoYear: String? = null, // 检验记录中的当前年份
        var model: Int? = null, // 车型
        var name: String? = null, // 所有人
        var nuclearLoadMass: Int? = null, // 核载重量
        var number: String? = null, // 车牌号
        var ocrAuto: Boolean? = null,
        var registerDate: String? = null, // 注册日期
        val status: Int? = null,
        var type: String? = null, // 挂车牌照类型
        var useCharacter: String? = null // 使用性质
) : Serializable
