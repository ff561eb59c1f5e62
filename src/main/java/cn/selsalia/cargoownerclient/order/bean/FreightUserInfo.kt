/*
 * Holds one party's address record: administrative divisions, street address, latitude and
 * longitude, name, and optional fixed and mobile phones.
 */
package cn.selsalia.cargoownerclient.order.bean

data class FreightUserInfo(
    val address: String,
    val area: String,
    val city: String,
    val fixedPhone: String?, //电话
    val lat: Double,
    val lon: Double,
    val mobile: String?,
    val name: String,
    val province: String,
    val town: String,
    val zoningCode: String
)
