/*
 * Holds one message row, and only createTime is required. The adapter compares tag against four of
 * the constants below to hide the agree button.
 */
package cn.selsalia.cargoownerclient.mine.message.bean

data class MessageInfo(
    val content: String? = null,
    val createTime: Long,
    val ext: MessageExt? = null,
    val tag: String? = null
) {
    companion object {
        const val MT_012 = "MT_012"
        const val MT_013 = "MT_013"
        const val MT_014 = "MT_014"
        const val MT_015 = "MT_015"
        const val MT_016 = "MT_016"
    }
}
