/*
 * Fills each notice row with its title, start time and status. Statuses 0, 1 and 2 show as
 * pending, listed and delisted, in grey or the success colour.
 */
package cn.selsalia.cargoownerclient.mine.announcement

import android.widget.TextView
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.utils.getCompatColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoticeListAdapter : BaseQuickAdapter<NoticeItem, BaseViewHolder>(R.layout.item_announcement_list) {

    override fun convert(holder: BaseViewHolder, item: NoticeItem) {
        holder.setText(R.id.tv_announcement_item_title, item.title)
        holder.setText(R.id.tv_announcement_item_time, item.beginTime)
        val txtState = holder.getView<TextView>(R.id.tv_notice_state)
        // Any status other than 0, 1 or 2 sets no text or colour, so the row keeps whatever the
        // last bound item set.
        when (item.status) {
            0 -> {
                txtState.text = "待上架"
                txtState.setTextColor(getCompatColor(R.color.ui_999999))
            }
            1 -> {
                txtState.text = "上架中"
                txtState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
            2 -> {
                txtState.text = "已下架"
                txtState.setTextColor(getCompatColor(R.color.ui_999999))
            }
        }

    }
}
