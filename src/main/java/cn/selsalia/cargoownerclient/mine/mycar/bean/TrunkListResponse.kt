/*
 * Wraps a nullable, mutable list of TrunkInfo with an integer total.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

data class TrunkListResponse(
    val list: MutableList<TrunkInfo>?,
    val total: Int
)
