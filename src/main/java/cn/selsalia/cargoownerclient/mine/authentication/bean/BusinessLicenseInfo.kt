/*
 * Immutable record of business license fields, where every field is a required non-null string.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

data class BusinessLicenseInfo(
    val address: String,
    val business_scope: String,
    val business_term: String,
    val name: String,
    val registration_number: String
)
