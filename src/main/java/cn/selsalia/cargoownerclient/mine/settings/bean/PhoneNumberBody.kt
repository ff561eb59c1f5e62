/*
 * Request body pairing a code with the new mobile number.
 */
package cn.selsalia.cargoownerclient.mine.settings.bean

data class PhoneNumberBody(val code: String, val newMobile: String)
