/*
 * One flow record entry: every field is a nullable String that defaults to null, so any may be
 * absent.
 */
package cn.selsalia.cargoownerclient.mine.wallet.bean

data class FlowRecordInfo(
    val bizFlowNo: String? = null,  // 业务流水号
    val dcFlag: String? = null,  // 收支标志
    val remark: String? =null, // 交易备注
    val tranAmount: String? =null,  // 交易金额
    val tranTime: String? =null // 交易时间
    )
