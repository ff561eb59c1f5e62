/*
 * One page of flow records plus the total count, where either may be null.
 */
package cn.selsalia.cargoownerclient.mine.wallet.bean

data class FlowRecordResponse(
    val list: List<FlowRecordInfo>? = null, // 流水列表
    val total: Int? =null // 总数
)
