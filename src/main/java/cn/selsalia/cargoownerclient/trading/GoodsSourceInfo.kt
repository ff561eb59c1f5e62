/*
 * Holds one goods-source record as plain immutable values, with no parsing or checks; each
 * property is nullable and defaults to null, so a record can be built from only the fields that
 * are known.
 */
package cn.selsalia.cargoownerclient.trading

/**
 * Equality, hashCode, copy and toString compare all 29 properties in constructor order. Time
 * fields stay as unparsed strings, and two records with equal ids but different statuses are not
 * equal.
 */
data class GoodsSourceInfo(
    val anytimeLoad: Boolean? = null,
    val consigneeArea: String? = null,
    val consigneeCity: String? = null,
    val consignorArea: String? = null,
    val consignorCity: String? = null,
    val createTime: String? = null,
    val endArea: String? = null,
    val expectedLoadingEndTime: String? = null,
    val expectedLoadingStartTime: String? = null,
    val goodsName: String? = null,
    val goodsType: String? = null,
    val goodsWeight: Double? = null,
    val goodsWeightType: String? = null,
    val haveCarNum: Int? = null,
    val id: Int? = null,
    val isMy: Int? = null,
    val needCarLength:Double? = null,
    val needCarModel: String? = null,
    val needCarNum: Int? = null,
    val number: Int? = null,
    val paymentCycle: String? = null,
    val pricingMethod: Int? = null,
    val robOrderEndTime: String? = null,
    val robOrderStartTime: String? = null,
    val startArea: String? = null,
    val status: Int? = null,
    val type: String? = null,
    val unitPrice:Double? = null,
    val waybillId: Int? = null

)
