package cn.selsalia.cargoownerclient.waybill.bean

import java.io.Serializable

/**
 * Java serialization writes every constructor property, so ShipmentAddress and the list held in
 * freezeType must also be serializable at runtime, or writing a non-null value throws
 * NotSerializableException. No serialVersionUID is declared, so adding, removing or retyping a
 * property changes the computed one, and bytes written before the change fail to read back.
 * driverId, driverName, driverUserId, evaluateStatus, id, number and status have no defaults and
 * must always be given. The vars isSelect, consigneeFixedPhone, consignorFixedPhone,
 * consignorAddressOld, consigneeAddressOld and shipmentAddress are part of the generated equals,
 * hashCode and copy. Toggling isSelect therefore changes equality and hash, so an instance must
 * not be changed while it is a key in a hash-based set or map. copy is shallow, so a copy shares
 * the same ShipmentAddress and freezeType list.
 */
data class WaybillInfo(
    val abnormalReason: String? = null,//异常原因
    val abnormalType: Int? = null,//异常类型； 0已取消 1拒单 2 受货人拒收货
    val anytimeLoad: Boolean? = null,//是否随到随装
    val appreciationService: Boolean? = null,//是否含增值服务费
    val appreciationServiceCharge: Double? = null,//增值服务费
    val arriveTime: String? = null,//到货时间
    val bdsPositionTime: String? = null,//定位点时间
    val carCaptainId: Int? = null,// 车队长id
    val carCaptainMobile: String? = null,// 车队长手机号
    val carCaptainName: String? = null,// 车队长姓名
    val carBoardLength: Double? = null,//车板长
    val carModel: String? = null,//货车吨位
    val carNumberPlate: String? = null,//货车车牌号 受理单才有字段
    val carPlateColor: Int? = null,//车牌颜色 自有车才有紧字段 不为空 0 黄色 1 蓝色 2 白色 3绿色 4黑色
    val carId: Int? = null,//车辆id
    val cargoOwnerFlowId: String? = null,//货主流水号
    val colseStatus: Int? = null,//    运单号货运单关闭状态 1:操作 2:黄色 3:打回
    val complaintsStatus: Boolean? = null,//评价状态  空 未评价 true 已评价 false 申诉中
    val consigneeAddress: String? = null,//收货地址
    val consigneeArea: String? = null,//收货区名
    val consigneeCity: String? = null,//收货城市名
    var consigneeFixedPhone: String? = null,//收货座机
    val consigneeLat: Double? = null,//收货纬度
    val consigneeLon: Double? = null,//收货经度
    val consigneeMobile: String? = null,//收货手机号
    val consigneeName: String? = null,//收货人名
    val consigneeProvince: String? = null,//收货省名
    val consigneeTown: String? = null,//收货镇名
    val consigneeZoningCode: String? = null,//收货区域编号
    val consignorAddress: String? = null,//发货地址
    val consignorArea: String? = null,//发货区名
    val consignorCity: String? = null,//发货城市名
    var consignorFixedPhone: String? = null,//发货人座机
    val consignorLat: Double? = null,//发货纬度
    val consignorLon: Double? = null,//发货经度
    val consignorMobile: String? = null,//发货人手机号
    val consignorName: String? = null,//发货人名
    val consignorProvince: String? = null,//发货省名
    val consignorTown: String? = null,//发货镇名
    val consignorZoningCode: String? = null,//发货区域编号
    val createTime: String? = null,//运单创建时间
    val dispatchTime: String? = null,//调度派单时间
    val driverId: Int,//司机id
    val driverMobile: String? = null,//司机手机号
    val driverName: String,//司机名称
    val driverUserId: Int,//司机用户id
    val deptName: String? = null,//部门名称
    val entName: String? = null,//企业名称
    val estimatedTime: String? = null,//取消、异常的预计时间
    val evaluateStatus: Boolean,//评价状态，未评价、已评价
    val expectedLoadingEndTime: String? = null,//预计装货结束时间'
    val expectedLoadingStartTime: String? = null,//预计装货开始时间
    val freezeDays: Int? = null,//冻结天数
    val unfreezeTime: String? = null,//计划解冻时间
    val freezeAuditStatus: Int? = null,//冻结审核状态 -1未提交 0拒绝 1 待审核 2 审核通过
    val freezeAuditTime: String? = null,//冻结审核时间
    val freezeReason: Int? = null,//冻结原因
    val freezeRefuseReason: String? = null,//拒绝原因
    val freezeRemark: String? = null,//冻结备注
    val unfreezeReason: String? = null,//解冻原因
    val freezeStatus: Int? = null,//冻结状态 1未冻结 2待审核 3审批通过 4审批拒绝
    val freezeType: List<Int>? = null,//冻结类型
    val freight: Double? = null,//'运费'
    val freightCalculationMode: Int? = null,//运费计算方式
    val goodsName: String? = null,//'货品名称'
    val goodsQuantity: Int? = null,//'货品件数'
    val goodsType: String? = null,//'货品类型'
    val goodsValue: Double? = null,//'货物价值'
    val goodsWeight: String? = null,//'货品重量'
    val goodsWeightCube: String? = null,//'货品体积
    val computeType: Int? = null,// 导出的运单计费类型（0 按重量，1 按体积 ，2 固定单价）
    val id: Int,//'运单id',
    val insuraNo: String? = null,//保险单号
    val isPush: Int? = null,//是否已推送订单消息
    val invoiceAmount: Double? = null,//票面金额
    val invoiceFreight: Double? = null,//发票面额
    val loadingNetWeight: Double? = null,//装车净重
    val modifyShippingStatus: Int? = null,//修改装车状态 1：未修改 2已修改
    val needCarNum: Int? = null,//所需车辆数
    val number: String,//运单号
    val originNumber: String? = null,//原单号
    val orderGoodsWeight: Double? = null,//货品重量
    val orderGoodsWeightCube: Double? = null,//货品体积
    val orderReceivedTime: String? = null,//接单时间
    val overduePaymentDay: Int? = null,//逾期天数
    val paidFreight: Double? = null,//已付运费
    val paidServiceCharge: Double? = null,//已付服务费
    val payAmount: Double? = null,//'付款金额'
    val payButton: Boolean? = null,//是否可支付
    val paymentCycle: Int? = null,//付款周期（账期）
    val paymentStatus: Int? = null,//'付款状态 0:未付款，1:已付款'
    val pricingMethod: Int? = null,//计价方式（0 按重量，1 按体积 ，2 固定单价）
    val reason: String? = null,//异常与取消原因
    val receipt: Int? = null,//是否回单 0 回单、1未回单
    val revokedButton: Boolean? = null,//撤回按钮是否展示
    val serviceCharge: Double? = null,//'服务费'
    val serviceRate: Double? = null,//服务费率
    val status: Int,//'运单状态：0等待回单，2已完成 3部分回单 7未接单 8异常 9强派单据 10自由应标 11因特殊原因取消'，12计划取消'，13全部回单'
    val trailerCarNumberPlate: String? = null,//挂车车牌号 受理单才有字段
    val type: Int? = null,//'运输类型（0公路 1铁路 2海运 3 空运）'
    val unitPrice: Double? = null,//'货品单价',
    val unloadingNetWeight: Double? = null,///卸车净重
    var isSelect:Boolean=false,//本地属性，界面选择状态
    val watermark: Int? = null,//水印：0不显示 1显示
    val receiveDevice: Int? = null,//收货：0不显示0 1显示
    val loadingDevice: Int? = null,//装车：0不显示0 1显示
    val unloadingDevice: Int? = null,//卸货：0不显示0 1显示
    val isExSync: Boolean = false,//是否可以同步企业级 true：是
    val isShowSync: Boolean = false,//是否展示显示移动端和企业端同步 true：是
    var consignorAddressOld: String? = null,//旧版本-发货地址
    var consigneeAddressOld: String? = null,//旧版本-收货地址
    var shipmentAddress: ShipmentAddress? = null,//发货地址
) : Serializable
