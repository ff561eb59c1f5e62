package cn.selsalia.cargoownerclient.pay.bean

/**
 * 请求
 */
data class QueryPayBody (
    var ids: List<Int>,
    val payType: Int,
    val requestType:Int
)
