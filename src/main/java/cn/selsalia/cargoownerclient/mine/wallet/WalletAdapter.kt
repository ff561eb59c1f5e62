/*
 * Binds one wallet flow record to each list row: serial number, transaction time, signed amount
 * and an optional remark.
 */
package cn.selsalia.cargoownerclient.mine.wallet

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemWalletBinding
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WalletAdapter :
    JsBaseQuickAdapter<ItemWalletBinding, FlowRecordInfo, BaseViewHolder>(R.layout.item_wallet) {
    override fun convert(
        binding: ItemWalletBinding,
        holder: BaseViewHolder,
        item: FlowRecordInfo
    ) {
        binding.tvStreamNumber.text = "流水号${item.bizFlowNo}"
        binding.tvItemWalletDate.text = item.tranTime
        // Only the dcFlag value "C" counts as incoming and is shown with a plus sign in the
        // primary color. Any other value is shown as outgoing in dark text, so an amount of 50
        // reads +50 or -50.
        if (item.dcFlag == "C") {
            binding.tvItemWalletMoney.text = "+${item.tranAmount}"
            binding.tvItemWalletMoney.setTextColor(getCompatColor(R.color.colorPrimary))
        } else {
            binding.tvItemWalletMoney.text = "-${item.tranAmount}"
            binding.tvItemWalletMoney.setTextColor(getCompatColor(R.color.ui_1D1E1E))
        }
        // Visibility is set in both branches because recycled rows keep the remark visibility of
        // the row they showed before.
        if (item.remark.isNullOrEmpty()) {
            binding.tvItemWalletRemark.visibility = View.GONE
        } else {
            binding.tvItemWalletRemark.visibility = View.VISIBLE
            binding.tvItemWalletRemark.text = item.remark
        }

    }
}
