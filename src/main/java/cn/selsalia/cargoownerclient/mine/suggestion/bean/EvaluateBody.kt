/*
 * Groups evaluation fields for one waybill; only waybillId and beEvaluateUserId must be given, all
 * other fields default to null.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class EvaluateBody(
    val beEvaluateUserId: Int,
    val evaluateLabel: String? = null,
    val evaluateLevel: Int? = null,
    val evaluateMessage: String? = null,
    val platformEvaluateLevel: Int? = null,
    val platformEvaluateMessage: String? = null,
    val waybillId: Int,
)
