package cn.selsalia.cargoownerclient.pay.bean

/**
 * 开具发票，提交的参数
 */
data class InvoiceInfo (
    val actualAmount: Double, //实开金额
    val appreciationAmount: Double, //货物增值保险金额
    val bankAccount: String, //银行帐号
    val bankName: String?, //开户银行
    val bankSubbranch: String?, //银行支行
    val carNumberPlate: String, //车牌号
    val carType: String, //车型
    val consigneeAddress: String, //收货详细地址
    val consignorAddress: String, //发货详细地址
    val entAdderss: String?, //企业地址
    val entElephone: String?, //企业电话
    val goodsName: String, //货物名称
    val invoiceAmount: Double, //开票金额
    val platformAmount: Double, //平台服务费
    val ticketRecipient: String?, //票据抬头
    val uniformCreditCode: String? //统一社会信用代码
)
