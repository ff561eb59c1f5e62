/*
 * Holds one nullable driver id; the type allows a null id.
 */
package cn.selsalia.cargoownerclient.mine.driver.bean

data class AssociateDriverBody(
    val driverId: Int?
)
