/*
 * Binds each CenterItem into an item_center row: icon, title, content text, and a content text
 * color when the item gives one.
 */
package cn.selsalia.cargoownerclient.mine

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.utils.getCompatColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CenterAdapter : BaseQuickAdapter<CenterItem, BaseViewHolder>(R.layout.item_center) {

    override fun convert(holder: BaseViewHolder, item: CenterItem) {
        holder.setImageResource(R.id.iv_item_center, item.imgId)
        holder.setText(R.id.tv_center_item, item.title)
        holder.setText(R.id.tv_center_item_content, item.content)
        // -1 means the item has no color of its own, so setTextColor is skipped and the text keeps
        // the color the view already has.
        if (item.contentColor != -1) {
            holder.setTextColor(R.id.tv_center_item_content, getCompatColor(item.contentColor))
        }
    }
}
