/*
 * Declaration order makes each ordinal differ from its type code.
 */
package cn.selsalia.cargoownerclient.waybill.bean

/**
 * 物流轨迹点定位来源
 */
enum class LocationSourceEnum(val type: Int, val typeName: String) {
    BD(2, "北斗"),// 定位来源为北斗
    APP(0, "APP"),// 定位来源为app
    XCX(1, "小程序");// 定位来源为小程序

}
