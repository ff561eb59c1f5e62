package cn.selsalia.cargoownerclient.mine.suggestion.bean

import java.io.Serializable

/**
 * 评价详情
 */
data class EvaluateDetailInfo(
    val carNumberPlate: String = "", // 车牌号
    val consigneeName: String = "", // 收货方名称
    val consignorName: String = "", // 发货方名称
    val driverName: String = "", // 司机姓名
    val driverUserId: Int,
    val endPoint: String = "", // 终点名称
    val evaluateLabel: String? = null, // 标签
    val evaluateLevel: Int? = null, // 评价等级
    val evaluateMessage: String? = null, // 评价内容
    val goodsName: String = "", // 货品名称
    val startPoint: String = "", // 起点名称
    val waybillId: Int,
    val waybillNumber: String = "", // 订单编号
    val waybillStatus: Int = 0, // 运单状态
) : Serializable
