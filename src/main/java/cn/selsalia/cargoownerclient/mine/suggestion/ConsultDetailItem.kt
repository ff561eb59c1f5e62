/*
 * A consult detail message: time text, integer type code, and content.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

data class ConsultDetailItem(
    /**
     * 消息时间
     */
    val time: String,
    /**
     * 消息item类型
     */
    val type: Int,
    /**
     * 消息内容
     */
    val content: String
)
