/*
 * Loading, unloading and waypoint kinds, coded 1 to 3 in order.
 */
package cn.selsalia.cargoownerclient.waybill.bean

enum class LocationTypeEnum(val type: Int, val typeName: String) {
    LOAD(1, "装车点"),
    UNLOAD(2, "卸车点"),
    PASS(3, "途经点")

}
