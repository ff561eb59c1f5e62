package cn.selsalia.cargoownerclient.waybill.bean

/***
status 0/空 申请中 1审批通过 2驳回
type 0信息变更 1续发 2作废 3索赔

 */
data class WaybillChangeRecord(
    val applicantMark: Int,
    val attached: Attached? = null,
    val createTime: String? = null,
    val id: Int? = null,
    val reason: String? = null,
    val rejectReason: String? = null,
    val status: Int? = null,
    val type: Int,
    val waybillId: Int? = null,
    val waybillNumber: String? = null,
    val continueOrder : Boolean? = false,
    var newFreight : Double? = null,
    val originFreight : Double? = null
)
