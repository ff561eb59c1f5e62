/*
 * Holds one vehicle record's details as a Serializable data class. Trailer data comes three ways:
 * a create request, an update request and a returned list. Equality, hashCode, copy and toString
 * cover every constructor property.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

/**
 * Every property has a default, so TrunkDetailInfo() builds an empty instance, and only
 * existTrailerInfo (false) and firstReview (1) start non-null. The val properties, such as status
 * and failReason, are fixed at construction, while the var ones can be set one at a time.
 */
data class TrunkDetailInfo(
    val belong: Belong? = null,
    var boardLength: Double? = null,
    var carCensusRegister: String? = null,
    var color: Int? = null,
    var curbWeight: Int? = null,
    var driverId: Int? = null,
    var energyType: String? = null,
    var existTrailerInfo: Boolean = false,
    val failReason: String? = null,
    val firstReview: Int = 1,
    var grosssMass: Int? = null,
    var id: Int? = null,
    var idNumber: String? = null,
    var license: String? = null,
    var licenseExpiresDate: String? = null,
    var licenseIssueDate: String? = null,
    var licensePhotoBack: String? = null,
    var licensePhotoFront: String? = null,
    var licensePhotoYear: String? = null,
    var manageLicenseNumber: String? = null,
    var model: Int? = null,
    var name: String? = null,
    var nuclearLoadMass: Int? = null,
    var number: String? = null,
    var ocrAuto: Boolean? = null,
    var onlineId: String? = null,
    var positionTimeShow: String? = null,
    var registerDate: String? = null,
    val status: Int? = null,
    var tractionMass: Int? = null,
    var trailerCreateReqVO: TrailerDetailInfo? = null,
    var trailerUpdateReqVO: TrailerDetailInfo? = null,
    val trailerGetRespVOList: List<TrailerInfo>? = null,
    var transLicenseFront: String? = null,
    var transLicenseNumber: String? = null,
    var type: String? = null,
    var useCharacter: String? = null
) : Serializable
