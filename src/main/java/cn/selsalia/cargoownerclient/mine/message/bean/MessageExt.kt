/*
 * Holds the extra message fields the adapter reads to choose which parts of a row show. Every
 * field is nullable and defaults to null.
 */
package cn.selsalia.cargoownerclient.mine.message.bean

data class MessageExt(
    val id: Int? = null,
    // 运单号
    val waybillId: Int? = null,
    // 评价
    val evaluateId: String? = null,
    // 修改运费的单据类型
    val type: Int? = null,
    val status: Int? = null,
    // 修改原因
    val reason: String? = null,
    // 拒绝原因
    val rejectReason: String? = null,
    // 原始运费
    val originFreight: Double? = null,
    // 新运费
    val newFreight: Double? = null,
    val waybillStatus: Int? = null
)
