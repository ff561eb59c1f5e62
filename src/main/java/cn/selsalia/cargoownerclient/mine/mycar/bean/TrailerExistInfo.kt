package cn.selsalia.cargoownerclient.mine.mycar.bean

/**
 * 是否存在挂车信息
 */
data class TrailerExistInfo(
    val associated: Boolean,//绑定关系:false 解绑，ture：绑定
    val belong: Boolean,//所属关系：true本公司，false 非本公司
    val exist: Boolean,//数据是否存在，，false：不存在，，true 存在
    val trailerId: Int,
    val status:Int,
)
