/*
 * Pairs a mutable, nullable id with a nullable boolean status.
 */
package cn.selsalia.cargoownerclient.waybill.bean

data class CargoConfirmBody(
    var id: Int? = null,
    var status: Boolean? = null
)
