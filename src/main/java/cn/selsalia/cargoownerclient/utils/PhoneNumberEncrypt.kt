/*
 * Masks four digits of a phone number: "12345678901" becomes "123****8901", and a fixed line's
 * "12345678" becomes "****5678"; input that is too short gives an empty string.
 */
package cn.selsalia.cargoownerclient.utils

fun encryptMobile(mobile: String?): String {
    return if (!mobile.isNullOrEmpty() && mobile.length >= 7) mobile.replaceRange(3, 7, "****") else ""
}

fun encryptFixMobile(fixMobile: String?): String {
    return if (!fixMobile.isNullOrEmpty() && fixMobile.length >= 8)
        fixMobile.replaceRange(fixMobile.length - 8, fixMobile.length - 4, "****") else ""
}
