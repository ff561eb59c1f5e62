/*
 * Immutable company record of three non-null strings, compared by value as a data class.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

data class CompanyInfo(
    val companyName: String,
    val creditImagePath: String,
    val creditNo: String
)
