/*
 * Request body holding only the password to set.
 */
package cn.selsalia.cargoownerclient.mine.settings.bean

data class ResetPasswordBody(val password: String)
