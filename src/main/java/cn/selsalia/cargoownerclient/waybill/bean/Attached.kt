/*
 * Holds nullable driver and vehicle details; only newFreight is var, so freight can change after
 * creation.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class Attached(
        val carNumberPlate: String? = null,
        val driverId: Int? = null,
        val driverMobile: String? = null,
        val driverName: String? = null,
        val driverUserId: Int? = null,
        var newFreight: Double? = null,
        val originFreight: Double? = null
)
