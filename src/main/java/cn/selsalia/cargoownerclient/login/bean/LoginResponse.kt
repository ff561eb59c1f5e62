/*
 * Login result: a required token plus nullable password, device and login-place flags. It is
 * Serializable so it fits in Intent extras.
 */
package cn.selsalia.cargoownerclient.login.bean

import java.io.Serializable

data class LoginResponse(
    val token: String,
    val passwordResetToken: String?,
    val passwordTooSimple: Boolean?,
    val passwordExpired: Boolean?,
    val otherPlaceLogin: Boolean?,
    val authorizedId: String?,
    val passwordWillExpired: Boolean?,
    val passwordWillExpiredInDays: Int?,
    val deviceChanged: Boolean?,
    val firstLoginAfterResetPwd: Boolean?
) : Serializable
