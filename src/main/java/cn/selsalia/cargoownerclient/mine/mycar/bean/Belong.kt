/*
 * Carries a driver id and name, plus a qualification licence URL that starts as null and can be
 * set afterwards.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

data class Belong(val driverId: Int,
                  val name: String,
                  var qualificationLicenseUrl: String? = null) : Serializable
