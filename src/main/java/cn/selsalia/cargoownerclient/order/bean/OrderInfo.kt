/*
 * Holds one freight order as a mutable, serializable bean: consignor and consignee contact and
 * location details, goods description, vehicle needs, loading and grab-order time windows,
 * pricing, insurance and notification settings, plus view-side flags for selection and address
 * editing. As a data class, its equals, hashCode, copy and toString cover every constructor
 * property, including the view-side flags, so two otherwise identical orders differ when only
 * isSelect differs. Java serialization writes every field, so a non-null shipmentAddress must
 * itself be serializable or writing the order fails with NotSerializableException.
 */
package cn.selsalia.cargoownerclient.order.bean

import cn.selsalia.cargoownerclient.waybill.bean.ShipmentAddress
import java.io.Serializable

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor. For example,
 * OrderInfo() yields anytimeLoad, consignee and consignor true, pricingMethod 1, insureType 0,
 * freightCalculationMode 0, kmPrice 0.0 and null elsewhere. status, tenantId and kmPrice are val,
 * so they can change only through the constructor or copy(). noticeMobile and orderIds hold the
 * caller's list reference, so outside edits to that list show up in the order.
 */
data class OrderInfo(
    var anytimeLoad: Boolean = true,//随时装车
    var appreciationService: Boolean = false,  // 保价服务
    var checkWaybill: Boolean = false,  //单据审核
    var consignee: Boolean = true,//接货人
    var consigneeAddress: String? = null,
    var consigneeArea: String? = null,
    var consigneeCity: String? = null,
    var consigneeFixedPhone: String? = null,  // 接货人固定电话号码
    var consigneeLat: Double? = null,
    var consigneeLon: Double? = null,
    var consigneeMobile: String? = null,
    var consigneeCompany: String? = null,
    var consigneeName: String? = null,
    var consigneeProvince: String? = null,
    var consigneeTown: String? = null,
    var consigneeZoningCode: String? = null,
    var consignor: Boolean = true,//是否是发货方
    var consignorAddress: String? = null,
    var consignorArea: String? = null,
    var consignorCity: String? = null,
    var consignorFixedPhone: String? = null,  // 发货人固定电话号码
    var consignorLat: Double? = null,
    var consignorLon: Double? = null,
    var consignorMobile: String? = null,
    var consignorCompany: String? = null,
    var consignorName: String? = null,
    var consignorProvince: String? = null,
    var consignorTown: String? = null,
    var consignorZoningCode: String? = null,
    var distance: Double? = null, //距离
    var isExSync: Boolean? = null,
    var estimatedArriveTime: String? = null,  // 预计到达时间
    var expectedLoadingEndTime: String? = null,  // 期望装货结束时间
    var expectedLoadingStartTime: String? = null,  // 期望装货开始时间
    var freightCalculationMode: Int? = 0,//收费方式
    var goodsName: String? = null,
    var goodsQuantity: Int? = null,
    var goodsType: String? = null,
    var goodsValue: Double? = null,//商品价值
    var goodsWeight: Double? = null,
    var goodsWeightCube: Double? = null,
    var computeType: Int = 0,//什么费用
    var haveCarNum: Int? = null,//有车仓库数
    var id: Int? = null,
    var insureType: Int = 0,//保险类型：0 无保险 1 人保 2 中华 3 驰泰安 4 平安
    var isPush: Int? = null,
    var needCarLength: Double? = null,
    var needCarModel: Int? = null,
    var needCarNum: Int? = null,
    var number: String? = null,
    var outsideNumber: String? = null,  // 外部订单号
    var originNumber: String? = null, // 母运单号
    var paymentCycle: Int? = null,  // 结算周期
    var qrCode: String? = null,
    var remarks: String? = null,
    var robOrderEndTime: String? = null, // 抢单结束时间
    var robOrderStartTime: String? = null, // 抢单开始时间
    var pricingMethod: Int? = 1,//定价方式 0：线上计算 1：线下计算
    var shippingRemarks: String? = null,
    var isSend: Int = 0,//0没发送 1已发送
    var estimatedDeliveryTime:String?=null,//预计送达时间
    var noticeMobile: MutableList<String>? = null,
    val status: Int? = null,
    val tenantId:String?=null,
    val kmPrice:Double?=0.0,//公里价格
    var type: Int? = null, //物流方式    0-零担 1-整车
    var unitPrice: Double?=null,//物流单价
    var oneTrunkPrice: Double? = null,//一票一价运费单价
    var consignorAddressOnlyOne: Boolean = false,  // 发货方地址只有一个不能删除
    var consigneeAddressOnlyOne: Boolean = false,  // 接货方地址只有一个不能删除
    var consignorAddressOld: String? = null,  // 老的发货方地址
    var consigneeAddressOld: String? = null,  // 老的接货方地址
    var isSelect: Boolean = false,//是否被选中（用作一票多送）
    var orderIds: MutableList<Int>? = null,  // 一票多送的子订单ID
    var multipleAddressesMark: Boolean? = null,  // 是否是多地址发货标签（true:代表是从行政区域选择添加的收货地址）
    var shipmentAddress: ShipmentAddress? = null
): Serializable
