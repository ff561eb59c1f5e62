/*
 * Holds a message type plus the page number and page size for a paged request.
 */
package cn.selsalia.cargoownerclient.mine.message.bean

data class MessageRequestBody(
    val messageType: Int,
    val pageNo: Int,
    val pageSize: Int
)
