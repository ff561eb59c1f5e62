/*
 * Holds one page of messages, where list and total both default to null.
 */
package cn.selsalia.cargoownerclient.mine.message.bean

data class MessageResponse(val list: List<MessageInfo>? = null, val total: Int? = null)
