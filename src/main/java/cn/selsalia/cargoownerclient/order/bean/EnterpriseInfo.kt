/*
 * Carries one enterprise's identity, agent, legal-person and licence details as a single record
 * that Java serialization can write and restore.
 */
package cn.selsalia.cargoownerclient.order.bean

import java.io.Serializable

/**
 * All properties default to null except authType, which starts at 1, so a no-argument instance is
 * valid; authStatus, entSettings, entType and id are read-only after construction.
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


}
