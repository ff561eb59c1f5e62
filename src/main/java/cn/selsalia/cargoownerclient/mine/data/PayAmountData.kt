/*
 * Pairs an invoice amount with a pay amount, both non-null doubles.
 */
package cn.selsalia.cargoownerclient.mine.data

data class PayAmountData(
    val invoiceAmount: Double,
    val payAmount: Double
)
