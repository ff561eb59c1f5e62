/*
 * Pairs nullable origin and destination AddressBean lists, both null by default, and is
 * Serializable.
 */
package cn.selsalia.cargoownerclient.waybill.bean

import java.io.Serializable

data class ShipmentAddress(
    var originInfo: List<AddressBean>? = null,
    var destinationInfo: List<AddressBean>? = null
) : Serializable
