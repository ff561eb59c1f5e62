/*
 * Pairs one page of evaluation details with the total count reported by the server.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class EvaluateResponse(
    val list: List<EvaluateDetailInfo>,
    val total: Int = 0
)
