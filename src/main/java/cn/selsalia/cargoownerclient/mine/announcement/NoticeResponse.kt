/*
 * Holds one page of notices along with a total count.
 */
package cn.selsalia.cargoownerclient.mine.announcement

import androidx.annotation.Keep

@Keep
data class NoticeResponse(
        val list: List<NoticeItem>,
        val total: Int
)
