/*
 * A consult list entry: time, the user's question and the reply text.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

data class ConsultItem(
    /**
     * 咨询列表项时间
     */
    val time: String,
    /**
     * 咨询列表项用户提问的内容
     */
    val askContent: String,
    /**
     * 咨询列表项客服回复的内容
     */
    val answerContent: String
)
