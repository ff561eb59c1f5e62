/*
 * Turns integer codes into display labels through three private lookup maps. Each public getter
 * accepts null and returns an empty string when the code is null or has no entry in its map.
 */
package cn.selsalia.cargoownerclient.common

private val pricingMethodMap: Map<Int, String> = mapOf(
    Pair(0,"按单价计算"),
    Pair(1,"单车一口价")
)

private val calculationModeMap: Map<Int, String> = mapOf(
    Pair(0,"一口价"),
    Pair(1,"按装车数量"),
    Pair(2,"按卸车数量"),
    Pair(3,"就低原则")
)

fun getGoodsWeightUnit(unitType:Int?): String {
    return goodsWeightMap[unitType] ?: ""
}

private val goodsWeightMap: Map<Int, String> = mapOf(
    Pair(0,"吨"),
    Pair(1,"方"),
    Pair(2,"车")
)

/**
 * 获取报价方式
 */
fun getPricingMethod(type: Int?): String {
    return pricingMethodMap[type] ?: ""
}

/**
 * 获取计算方式
 */
fun getCalculationMode(type: Int?): String {
    return calculationModeMap[type] ?: ""
}
