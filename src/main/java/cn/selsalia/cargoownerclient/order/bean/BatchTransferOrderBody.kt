/*
 * Groups a list of order ids with one shared set of order details: consignor and consignee
 * contact, region and coordinate fields, loading and grab-order times, vehicle needs, pricing and
 * remarks.
 */
package cn.selsalia.cargoownerclient.order.bean

/**
 * No parameter is nullable or has a default, so callers must pass every one; the Any-typed fields
 * take any non-null value.
 */
data class BatchTransferOrderBody(
    val orderIds: List<Int>,
    val anytimeLoad: Boolean, //是否是随时装车
    val appreciationService: Boolean, //升值服务
    val consigneeAddress: String,
    val consigneeArea: String,
    val consigneeCity: String,
    val consigneeFixedPhone: Any,
    val consigneeLat: Double,
    val consigneeLon: Double,
    val consigneeMobile: String,
    val consigneeName: String,
    val consigneeProvince: String,
    val consigneeTown: String,
    val consigneeZoningCode: String,
    val consignorAddress: String,
    val consignorArea: String,
    val consignorCity: String,
    val consignorFixedPhone: Any,
    val consignorLat: Double,
    val consignorLon: Double,
    val consignorMobile: String,
    val consignorName: String,
    val consignorProvince: String,
    val consignorTown: String,
    val consignorZoningCode: String,
    val expectedLoadingStartTime: String,
    val needCarLength: Any,
    val needCarModel: Any,
    val paymentCycle: Any,
    val pricingMethod: Int,
    val remarks: String,
    val robOrderEndTime: Any,
    val robOrderStartTime: String,
    val type: Int,
    val unitPrice: Int
)
