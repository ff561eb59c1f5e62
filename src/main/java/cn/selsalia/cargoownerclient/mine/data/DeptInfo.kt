package cn.selsalia.cargoownerclient.mine.data

/**
 * 部门信息
 */
data class DeptInfo(
    val id: String,
    val parentId: String,
    val sort: Int,
    val name: String,
    val children: List<DeptInfo>?,
    var select: Boolean = false
)
