/*
 * Serializable record of one driver: an integer id, a name and a mobile number.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

data class Driver(
    val driverId: Int,
    val name: String,
    val mobile: String
): Serializable
