package cn.selsalia.cargoownerclient.order.bean

import java.io.Serializable

/**
 * Every property has a default (null, or 1 for authType), so Kotlin also emits a no-arg
 * constructor. For Java serialization, a non-null entSettings must itself be Serializable, or
 * writing this object fails.
 */
data class EnterpriseInfo(
    var adderss: String? = null,
    var agentIdCard: String? = null,
    var agentIdCardBack: String? = null,
    var agentIdCardFront: String? = null,
    var agentIdCardValidDate: String? = null,
    var agentName: String? = null,
    var agentTelephone: String? = null,
    val authStatus: Int? = null,
    var authType:Int? = 1,
    var authUrl: String? = null,
    var businessNature: String? = null,
    var businessLicense: String? = null,
    var businessLicenseValidDate: String? = null,
    var enterpriseName: String? = null,
    val entSettings: EntSettings? = null,
    val entType: Int? = null,
    val id: String? = null,
    var legalPersonIdCard: String? = null,
    var legalPersonIdCardBack: String? = null,
    var legalPersonIdCardFront: String? = null,
    var legalPersonIdCardValidDate: String? = null,
    var legalPersonName: String? = null,
    var legalPersonPhone: String? = null,
    var socialCreditCode: String? = null
):Serializable{

    @JvmName("setAdderssValue")
    fun setAdderss(value: String?) {
        adderss = value
    }

    @JvmName("setAgentIdCardValidDateValue")
    fun setAgentIdCardValidDate(value: String?) {
        agentIdCardValidDate = value
    }

    @JvmName("setAuthTypeValue")
    fun setAuthType(value: Int?) {
        authType = value
    }

    @JvmName("setBusinessLicenseValue")
    fun setBusinessLicense(value: String?) {
        businessLicense = value
    }

    @JvmName("setBusinessLicenseValidDateValue")
    fun setBusinessLicenseValidDate(value: String?) {
        businessLicenseValidDate = value
    }

    @JvmName("setBusinessNatureValue")
    fun setBusinessNature(value: String?) {
        businessNature = value
    }

    @JvmName("setEnterpriseNameValue")
    fun setEnterpriseName(value: String?) {
        enterpriseName = value
    }

    @JvmName("setLegalPersonIdCardValidDateValue")
    fun setLegalPersonIdCardValidDate(value: String?) {
        legalPersonIdCardValidDate = value
    }

    @JvmName("setSocialCreditCodeValue")
    fun setSocialCreditCode(value: String?) {
        socialCreditCode = value
    }
}
