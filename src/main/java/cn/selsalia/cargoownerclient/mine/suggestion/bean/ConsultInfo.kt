package cn.selsalia.cargoownerclient.mine.suggestion.bean

import java.io.Serializable

/**
 * 咨询信息
 */
data class ConsultInfo(
    val consultContent: String? = null, // 用户咨询内容
    val consultImages: String? = null, // 用户携带图片
    val createTime: String? = null,
    val replyContent: String? = null, // 客服回复
    val updateTime: String? = null,
) : Serializable
