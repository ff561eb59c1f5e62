package cn.selsalia.cargoownerclient.mine.suggestion.bean

import java.io.Serializable

//评价数据，driverUserId,shipperUserId,waybillId必须传，三个
data class EvaluateInfo(
    val carNumberPlate: String = "",
    val consigneeName: String = "",
    val consignorName: String = "",
    val driverName: String = "",
    val driverUserId: Int,
    val endPoint: String = "",
    val evaluateLabel: String? = null,
    //这里是Int，不是字符串
    val evaluateLevel: Int? = null,
    val evaluateMessage: String? = null,
    val goodsName: String = "",
    val shipperUserId: Int,
    val startPoint: String = "",
    val waybillId: Int,
    val waybillNumber: String = "",
    val waybillStatus: Int = 0
) : Serializable
