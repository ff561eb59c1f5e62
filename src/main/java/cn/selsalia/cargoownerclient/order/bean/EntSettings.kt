package cn.selsalia.cargoownerclient.order.bean

import java.io.Serializable

/**
 *车辆计费参数
 */
data class EntSettings(val extraServiceRate: Double,
                       val serviceRate: Double,
                       val oneHundredThousandGteKmMin: Double,
                       val oneHundredThousandLtKmMin: Double,
                       val oneHundredThousandRate: Double,
                       val halfAMillionGteKmMin: Double,
                       val halfAMillionLtKmMin: Double,
                       val halfAMillionRate: Double,
                       val millionGteKmMin: Double,
                       val millionnLtKmMin: Double,
                       val millionRate: Double,
                       val twoMillionGteKmMin: Double,
                       val twoMillionLtKmMin: Double,
                       val twoMillionRate: Double,
                       val threeMillionGteKmMin: Double,
                       val threeMillionLtKmMin: Double,
                       val threeMillionRate: Double
) : Serializable
