/*
 * Immutable bank record of three non-null strings, compared by value as a data class.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

data class BankInfo(
    val bankId: String,
    val bankName: String,
    val subbranchName: String
)
