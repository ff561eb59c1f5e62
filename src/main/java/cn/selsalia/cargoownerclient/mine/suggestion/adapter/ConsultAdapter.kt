/*
 * Binds one consultation entry per row with its update time, question and reply.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ConsultAdapter : BaseQuickAdapter<ConsultInfo, BaseViewHolder>(R.layout.item_consult) {

    override fun convert(holder: BaseViewHolder, item: ConsultInfo) {
        holder.setText(R.id.tv_item_consult_time, item.updateTime)
        holder.setText(R.id.tv_item_consult_ask, item.consultContent)
        holder.setText(R.id.tv_item_consult_answer, item.replyContent)
        // The whole answer group is hidden when replyContent is null or empty, so an unanswered
        // consultation shows only its question.
        holder.setGone(R.id.group_answer, item.replyContent.isNullOrEmpty())
    }

}
