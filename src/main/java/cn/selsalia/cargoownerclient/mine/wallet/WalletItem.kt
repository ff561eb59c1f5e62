/*
 * Holds one wallet entry as four read-only strings; money and date are not parsed.
 */
package cn.selsalia.cargoownerclient.mine.wallet

data class WalletItem(val streamNumber: String, val waybillNumber: String, val date: String, val money: String)
