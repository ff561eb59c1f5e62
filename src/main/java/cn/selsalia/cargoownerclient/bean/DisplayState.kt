/*
 * Carries a single nullable Boolean, so it can be true, false or null.
 */
package cn.selsalia.cargoownerclient.bean

data class DisplayState(
    val ysFlag: Boolean?
)
