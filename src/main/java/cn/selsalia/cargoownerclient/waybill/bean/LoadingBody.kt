/*
 * Loading data; every field is required, with time given as text.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class LoadingBody(
        val loadingImg: List<String>,
        val loadingNetWeight: Double,
        val loadingTime: String
)
