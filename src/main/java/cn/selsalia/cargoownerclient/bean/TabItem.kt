/*
 * A tab's label plus a drawable resource id that defaults to 0.
 */
package cn.selsalia.cargoownerclient.bean

import androidx.annotation.DrawableRes

data class TabItem(
    @DrawableRes val imgId: Int = 0,
    val text: String
)
