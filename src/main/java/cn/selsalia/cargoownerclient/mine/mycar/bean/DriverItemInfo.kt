/*
 * Describes one driver by id, name and mobile; only the licence URL is mutable, and it defaults to
 * null.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

data class DriverItemInfo(val id: Int,
                          val name: String,
                          val mobile: String,
                          var qualificationLicenseUrl: String? = null
) : Serializable
