/*
 * Payment figures for an application; only the last three text fields are mutable and start as
 * null.
 */
package cn.selsalia.cargoownerclient.pay.bean

/**
 * All other fields must be given and can never be null.
 */
data class ApplyPayInfo(
    val appreciationServiceChargeCount: Double,
    val balance: Double,
    val balanceIfSatisfy: Boolean,

    val freightCount: Double,
    val openingServiceCharge: Double,

    //已代付
    val paidFreight: Double,
    val payFreight: Double,
    val payAccount: String,
    val payMoneyCount: Double,
    val pendingFreight: Double,
    val serviceChargeCount: Double,
    val surplusCount: Int,
    //输入的 代付运费金额
    var inputPayFreight: String? = null,
    //计算出的 总代付费用
    var calculatePayAmount: String? = null,
    //计算出的 总服务费
    var calculatePayService: String? = null

)
