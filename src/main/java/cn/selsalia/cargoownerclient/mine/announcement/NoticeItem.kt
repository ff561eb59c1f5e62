/*
 * Notice record whose title is the text a banner shows through IBannerText.
 */
package cn.selsalia.cargoownerclient.mine.announcement

import cn.selsalia.cargoownerclient.view.textbanner.IBannerText

data class NoticeItem(
    val id: Int,
    val title: String,
    val beginTime: String,
    val status: Int
) : IBannerText {
    override fun getBannerText(): String = title
}
