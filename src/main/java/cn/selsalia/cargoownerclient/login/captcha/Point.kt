/*
 * Holds a point as a pair of double coordinates, x and y.
 */
package cn.selsalia.cargoownerclient.login.captcha

data class Point(
    val x: Double,
    val y: Double
)
