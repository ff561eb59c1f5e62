/*
 * Fills each item_other_msg row with a message's content and its creation time.
 */
package cn.selsalia.cargoownerclient.mine.message

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.mine.message.bean.MessageInfo
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtherMessageAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_other_msg) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        holder.setText(R.id.tv_other_msg_item_content, item.content)
        // createTime is read as epoch milliseconds and formatted with TimeUtils' default pattern.
        holder.setText(R.id.tv_other_msg_item_date, TimeUtils.millis2String(item.createTime))
    }
}
