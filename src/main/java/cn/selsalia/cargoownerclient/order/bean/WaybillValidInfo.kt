/*
 * Carries nullable status flags, a contract status code and an overdue count string, and is
 * Serializable so instances can travel in a Bundle or Intent.
 */
package cn.selsalia.cargoownerclient.order.bean

import java.io.Serializable

data class WaybillValidInfo(
    val buildWaybill: Boolean?,
    val contractStatus: Int?,
    val entAuth: Boolean?,
    val entLicenseExpired: Boolean?,
    val identityAuth: Boolean?,
    val overdueUnsettledWaybillNum: String?,
    val overdueUnsettledWaybill: Boolean?,
) : Serializable
