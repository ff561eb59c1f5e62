package cn.selsalia.cargoownerclient.map

import java.io.Serializable

/**
 * 地图选点的地址信息
 */
data class MapAddressInfo(
    val addressName: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val towncode: String?,
    val township: String?,
    val latitude: Double?,
    val longitude: Double?
) : Serializable
