/*
 * Pairs a waybill id with a status integer, plus an optional rejectReason and a continueOrder flag
 * that defaults to false.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class WaybillStatusBody (

    val id: Int,
    val rejectReason: String? = null,
    val status: Int,
    val continueOrder: Boolean? = false
)
