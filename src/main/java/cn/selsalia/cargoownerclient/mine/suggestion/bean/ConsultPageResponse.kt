package cn.selsalia.cargoownerclient.mine.suggestion.bean

/**
 * 咨询纪录
 */
data class ConsultPageResponse(
    val list: List<ConsultInfo>? = null,
    val total: Int? = null,
)
