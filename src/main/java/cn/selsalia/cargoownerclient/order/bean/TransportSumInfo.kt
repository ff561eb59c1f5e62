/*
 * Holds summed transport figures for freight, weights, loss and charges, plus an integer total,
 * each defaulting to null.
 */
package cn.selsalia.cargoownerclient.order.bean

data class TransportSumInfo(
    val freight: Double? = null,
    val invoiceFreight: Double? = null,
    val loadingNetWeight: Double? = null,
    val serviceCharge: Double? = null,
    val tonLoss: Double? = null,
    val total: Int? = null,
    val unLoadingNetWeight: Double? = null
)
