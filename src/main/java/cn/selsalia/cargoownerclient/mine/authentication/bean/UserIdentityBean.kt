/*
 * Holds one user's identity-verification record: ID card number, validity dates, issuing
 * authority, card image URLs, plus contact and account fields, each nullable and defaulting to
 * null.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

/**
 * Implementing Serializable allows Java serialization, and being a data class gives equality and
 * copy over every constructor property; var fields can be changed after construction, while val
 * fields stay fixed.
 */
data class UserIdentityBean(
    // 住址
    var address: String? = null,
    val avatar: String? = null,
    val captainName: String? = null,
    // 有效期止
    var cardEndDate: String? = null,
    // 有效期始
    var cardStartDate: String? = null,
    val driverId: Int? = null,
    var id: String? = null,
    // 身份证号
    var idCard: String? = null,
    // 身份证图反面
    var idCardBackUrl: String? = null,
    // 身份证图正面
    var idCardFrontUrl: String? = null,
    //签发机构
    var issuingAuthority: String? = null,
    var mobile: String? = null,
    var name: String? = null,
    var sex: Int? = null,
    val type: Int? = null,
    val userType: Int? = null,
    var verifiedMobile: String? = null,
    var verifiedWay: String? = null
):Serializable
