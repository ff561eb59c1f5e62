package cn.selsalia.cargoownerclient.waybill.bean

/**
 * @name：附带选中状态的标签
 */
data class ComplaintTag(val content: String, var isSelect: Boolean = false)
