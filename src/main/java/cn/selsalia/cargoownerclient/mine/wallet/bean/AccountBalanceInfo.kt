/*
 * Holds an account's balance, account identifiers and bank name, serializable as one object.
 */
package cn.selsalia.cargoownerclient.mine.wallet.bean

import java.io.Serializable

data class AccountBalanceInfo(
    val balance: String,
    val smartAccount: String,
    val account: String,
    val bankName: String
):Serializable
