package cn.selsalia.cargoownerclient.trading

/**
 * Every field is nullable and defaults to null, so any may be absent.
 */
data class TradingHallTransportInfo(
    val boardLength: Double? = null,//板长
    val driverMobile: String? = null,//司机的电话号码
    val driverName: String? = null,//司机姓名
    val endArea: String? = null,//终点名称
    val model: String? = null,//车型
    val score: Double? = null,//运力评分
    val startArea: String? = null//起点名称
)
