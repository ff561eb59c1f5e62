/*
 * Fills each waybill message row from a MessageInfo with its content, formatted creation time, an
 * optional rejection reason, a freight-change block and agree/refuse buttons whose state follows
 * ext.status. The row's view binding is cached in the row view's tag, so a recycled row binds only
 * once. Taps on the two buttons reach whichever child-click listener is set on the adapter.
 */
package cn.selsalia.cargoownerclient.mine.message

import android.view.View.GONE
import android.view.View.VISIBLE
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemWaybillMsgBinding
import cn.selsalia.cargoownerclient.mine.message.bean.MessageInfo
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaybillMessageAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_waybill_msg) {
    init {
        // Registering these ids routes taps on the agree and refuse buttons to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.btn_msg_agree, R.id.btn_msg_refuse)
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        // On the first bind of a view the tag is empty, so the view is bound and the binding is
        // stored for later reuse.
        val binding = holder.itemView.getTag(R.id.viewBinding) as? ItemWaybillMsgBinding
            ?: ItemWaybillMsgBinding.bind(holder.itemView).also {
                holder.itemView.setTag(R.id.viewBinding, it)
            }
        binding.tvWaybillMsgItemContent.text = item.content
        // createTime is read as epoch milliseconds and formatted with the library's default
        // pattern.
        binding.tvWaybillMsgItemDate.text = TimeUtils.millis2String(item.createTime)

        // A null ext and a null or empty reason both hide the label, because the safe call yields
        // null.
        if (!item.ext?.rejectReason.isNullOrEmpty()) {
            binding.tvRejectReason.visibility = VISIBLE
            binding.tvRejectReason.text = "拒绝原因：" + item.ext?.rejectReason
        } else {
            binding.tvRejectReason.visibility = GONE
        }

        // Only type 0 shows the freight change, and a null ext also hides it; for example, an
        // originFreight of 120.0 shows as "¥120.0".
        if (item.ext?.type == 0) {
            binding.groupChangeMoney.visibility = VISIBLE
            binding.tvChangeBeforeMoney.text = "¥" + item.ext?.originFreight
            binding.tvChangeAfterMoney.text = "¥" + item.ext?.newFreight
            binding.tvChangeReason.text = item.ext?.reason
        } else {
            binding.groupChangeMoney.visibility = GONE
        }

        // Status 0 shows both buttons enabled, 1 or 2 disables agree and hides refuse, and any
        // other value, including a null ext, hides both.
        when (item.ext?.status) {
            0 -> {
                // Enabling the button and resetting its text clears what a recycled row with
                // status 1 or 2 left behind.
                binding.btnMsgAgree.isEnabled = true
                binding.btnMsgAgree.text = "同意"
                binding.btnMsgAgree.visibility = VISIBLE

                binding.btnMsgRefuse.visibility = VISIBLE
            }
            1, 2 -> {
                binding.btnMsgAgree.isEnabled = false
                // For these four tags the agree button is hidden instead of showing the result;
                // MT_014 still shows it.
                if (item.tag == MessageInfo.MT_012 || item.tag == MessageInfo.MT_013 || item.tag == MessageInfo.MT_015 || item.tag == MessageInfo.MT_016){
                    binding.btnMsgAgree.setGone()
                } else {
                    binding.btnMsgAgree.setVisible()
                    // For example, status 2 shows "已拒绝" on the disabled button.
                    binding.btnMsgAgree.text = if (item.ext?.status == 1) "已同意" else "已拒绝"
                }
                binding.btnMsgRefuse.visibility = GONE
            }
            else -> {
                binding.btnMsgAgree.visibility = GONE
                binding.btnMsgRefuse.visibility = GONE
            }
        }
    }
}
