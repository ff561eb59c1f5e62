/*
 * Carries captain, vehicle, driver and optional trailer details together.
 */
package cn.selsalia.cargoownerclient.order.bean

/**
 * Vehicle and driver values are read-only and have no defaults, so each must be passed, though
 * null is allowed; captain and trailer values default to null.
 */
data class SendCarBody(
    var carCaptainId: Int? = null,

    var carCaptainMobile: String? = null,

    var carCaptainName: String? = null,

    var carCaptainUserId: Int? = null,

    val carId: Int?,
    val carNumberPlate: String?,
    val carPlateColor: Int?,
    val carType: String?,
    val driverId: Int?,

    val driverMobile: String?,
    val driverName: String?,

    val driverUserId: Int?,

    var trailerCarId: Int? = null,

    var trailerCarNumberPlate: String? = null
)
