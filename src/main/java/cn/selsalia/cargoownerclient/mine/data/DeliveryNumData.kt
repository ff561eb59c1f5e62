/*
 * Holds delivery figures for car, square and ton, plus matching average fields; every value is
 * nullable and defaults to null.
 */
package cn.selsalia.cargoownerclient.mine.data

data class DeliveryNumData(
    val averageGoodsCar: Double? = null,
    val averageGoodsSquare: Double? = null,
    val averageGoodsTon: Double? = null,
    val goodsCar: Int? = null,
    val goodsSquare: Double? = null,
    val goodsTon: Double? = null
)
