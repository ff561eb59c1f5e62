package cn.selsalia.cargoownerclient.mine.suggestion.bean

/**
 * @param evaluateCount 评价总数
 * @param goodCount 好评数
 * @param goodRating 好评率
 * @param name 名称
 * @param poorCount 差评数
 */
data class EvaluateManageInfo(
    val centreCount: Int=0,
    val evaluateCount: Int=0,
    val goodCount: Int=0,
    val goodRating: Int=0,
    val name: String="",
    val poorCount: Int=0
)
