/*
 * Pairs a list of DriverInfo entries with an independent total count.
 */
package cn.selsalia.cargoownerclient.mine.driver.bean

import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo

data class DriverResponse(
    val list: List<DriverInfo>,
    val total: Int
) {

}
