/*
 * Request body with a new password and an optional reset token.
 */
package cn.selsalia.cargoownerclient.mine.settings.bean

data class ResetTokenPasswordBody(
    val newPassword: String,
    val passwordResetToken: String? = null
)
