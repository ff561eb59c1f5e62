/*
 * Request body holding new and current pay passwords plus a code.
 */
package cn.selsalia.cargoownerclient.mine.settings.bean

data class PayPasswordBody(val newPayPassword: String, val payPassword: String, val code: String)
