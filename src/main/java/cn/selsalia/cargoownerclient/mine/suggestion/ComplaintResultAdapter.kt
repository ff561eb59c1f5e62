/*
 * Binds complaint result items to rows of the item_complaint_result layout.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import cn.selsalia.cargoownerclient.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComplaintResultAdapter : BaseQuickAdapter<ComplaintResultItem, BaseViewHolder>(
    //投诉结果条目
    R.layout.item_complaint_result
) {
    /**
     * Runs per bound row; sets both TextViews, so recycled rows never keep old text.
     */
    override fun convert(holder: BaseViewHolder, item: ComplaintResultItem) {
        holder.setText(R.id.tv_item_complaint_result_time, item.time)
        holder.setText(R.id.tv_item_complaint_result_content, item.content)
    }
}
