package cn.selsalia.cargoownerclient.mine.mycar.bean

/**
 * @exist 车头是否存在
 * @associated 是否关联
 * @belong 车头是否属于该车队
 * @hasBelong 车头是否已属于其它车队
 * @trunkId 车头的id
 * @status 车头认证状态
 */
data class TrunkExistInfo(
    val associated: Boolean,
    val belong: Boolean,
    val exist: Boolean,
    val hasBelong: Boolean,
    val trunkId: Int,
    val status: Int
)
