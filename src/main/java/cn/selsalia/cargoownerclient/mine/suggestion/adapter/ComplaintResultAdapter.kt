/*
 * Binds one complaint progress entry per row: its creation time, a content line and a state label
 * chosen by status.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintsResult

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComplaintResultAdapter : BaseQuickAdapter<ComplaintsResult, BaseViewHolder>(R.layout.item_complaint_result) {

    override fun convert(holder: BaseViewHolder, item: ComplaintsResult) {
        holder.setText(R.id.tv_item_complaint_result_time, item.createTime)
        // Status 0 shows a fixed text instead of complaintResult. Any other status shows
        // complaintResult as given.
        holder.setText(R.id.tv_item_complaint_result_content, if(item.status==0) "发起投诉" else item.complaintResult)
        // Statuses outside 0 to 2 get an empty label rather than keeping a recycled row's text.
        holder.setText(R.id.tv_item_complaint_state, when(item.status){
            0-> "待处理"
            1-> "处理中"
            2-> "已解决"
            else -> ""
        })
    }

}
