/*
 * A vehicle record whose fields are all nullable or defaulted, so it can be built with no
 * arguments.
 */
package cn.selsalia.cargoownerclient.order.bean

/**
 * It nests its own type: trailerList lists trailers and selectTrailer holds one of them, while var
 * fields such as isSelect and carPrice can change after construction.
 */
data class TransportTrunkInfo(
    val boardLength: Double? = null,
    val color: Int? = null,
    val defaultTrailer: Boolean? = null,
    val defaultTrunk: Boolean?=null,
    var onlineStatus: Int?=null, // 在线状态
    val model: Int? = null,
    val number: String? = null,
    val status: Int? = null,
    var selectTrailer: TransportTrunkInfo?=null,
    val tractor: Boolean? = false,
    val trailerList: List<TransportTrunkInfo>? = null,
    val trailerId: Int? = null, // 挂车id
    val trunkId: Int? = null,   // 车头id
    val type: String? = null,
    var isSelect: Boolean=false, // 是否被选中了
    var carPrice: Double?=0.0, // 运价
    var canSelect: Boolean?=false // 是否可以被选中
)
