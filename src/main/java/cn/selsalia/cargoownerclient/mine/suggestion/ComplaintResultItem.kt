/*
 * One complaint result row; the adapter displays both strings verbatim.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

data class ComplaintResultItem(
    /**
     * 投诉结果项时间
     */
    val time: String,
    /**
     * 投诉结果项内容
     */
    val content: String
)
