/*
 * Splits address records into consignee and consignor lists, each defaulting to null.
 */
package cn.selsalia.cargoownerclient.order.bean

data class FreightUserResponse(val consignee: List<FreightUserInfo>? = null, val consignor: List<FreightUserInfo>? = null)
