/*
 * Bundles three separate lists: colour and model values as Ints, and length values as Doubles.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

data class LengthModelColorData(val colorList: List<Int>, val lengthList: List<Double>, val modelList: List<Int>)
