/*
 * Holds a vehicle's online status; status and lastTime have no defaults, so every caller must pass
 * them, even as null.
 */
package cn.selsalia.cargoownerclient.order.bean

data class TrunkOnlineInfo(
    val status: Int?,
    val lastTime: String?,
    val name: String? = null,
    val vin: String? = null,
    val vehicleNature: String? = null,
    val vehicleModelCode: Int? = null,
    val onlineId: String? = null
)
