package cn.selsalia.cargoownerclient.pay.bean

/**
 * 申请解冻，提交的参数
 */
data class UnfreezeBody (
    val ids: List<Any>?,
    val reason: String?
)
