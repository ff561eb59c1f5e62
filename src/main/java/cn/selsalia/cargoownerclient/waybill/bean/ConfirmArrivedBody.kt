/*
 * Arrival data whose fields are all required: no defaults and no nulls.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class ConfirmArrivedBody(
        val arrivedDate: String,
        val autoSignFor: Boolean,
        val receiptImg: List<String>,
        val unLoadingImg: List<String>,
        val unloadingNetWeight: Double
)
