/*
 * Request parameters for one page of flow records within a start/end time range.
 */
package cn.selsalia.cargoownerclient.mine.wallet.bean

data class FlowRecordBody(
    val pageNo: Int,
    val pageSize: Int,
    val startTime:String,
    val endTime:String,
    val queryView: String = "entApp"
)
