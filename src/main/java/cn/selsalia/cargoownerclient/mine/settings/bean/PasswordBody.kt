/*
 * Request body carrying a new password, with optional code and old password.
 */
package cn.selsalia.cargoownerclient.mine.settings.bean

data class PasswordBody(val newPassword: String, val code: String? = null, val oldPassword: String? = null)
