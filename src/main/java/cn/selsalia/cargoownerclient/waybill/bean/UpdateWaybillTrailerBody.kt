/*
 * Carries two required, immutable ids with no defaults, so callers must supply both.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class UpdateWaybillTrailerBody(
    val id: Int,//运单id
    val trailerId: Int//干线车id
)
