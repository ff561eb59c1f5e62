package cn.selsalia.cargoownerclient.pay.bean

/**
 * 支付，提交的参数
 */
data class PayBody (
    val ids: List<Int>,
    var password: String? = null,
    val payAmount: String? = "0",
    val payAppreciation: Double? = 0.0,
    val payFreight: String? = "0",
    val payService: String? = "0"
)
