/*
 * Holds the user's identity summary as nullable fields that default to null: name, auth, driver
 * and captain status, unread-message flags, and a balance with waybill counts. Each nested type is
 * also Serializable, so the whole object can be serialized.
 */
package cn.selsalia.cargoownerclient.mine.bean

import java.io.Serializable

data class PersonalIdentityBean(
    val name: String? = null,
    val authStatus: Int? = null,
    val hasUnReadMessage: UnReadMessage? = null,
    val wayCountBanlanceRespVO: WayCountBanlance? = null,
    val driverStatus: Int? = null,
    val captainFlag: Int? = null
) : Serializable

data class UnReadMessage(
    val otherMessage: Boolean? = null,
    val waybillMessage: Boolean? = null
) : Serializable

data class WayCountBanlance(
    val banlance: Double? = null,
    val waybillCount: Int? = null,
    val waybillCompleteCount: Int? = null
) : Serializable
