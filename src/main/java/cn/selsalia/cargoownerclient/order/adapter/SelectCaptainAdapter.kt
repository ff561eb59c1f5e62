/*
 * Shows drivers to pick from, with item type 0 rendering a no-data placeholder and type 1 a driver
 * row whose labels depend on status. Status 0 shows only name and mobile, statuses 1 to 4 add a
 * reason text, and 5 shows the route group with both cities.
 */
package cn.selsalia.cargoownerclient.order.adapter

import androidx.core.view.isVisible

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemSelectSendDriverBinding
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectCaptainAdapter : BaseMultiItemQuickAdapter<TransportDriverInfo, BaseViewHolder>(
    null
) {

    /**
     * Maps itemType to layout; convert leaves the type 0 placeholder untouched.
     */
    init {
        addItemType(0, R.layout.item_no_data)
        addItemType(1, R.layout.item_select_send_driver)
    }

    override fun convert(holder: BaseViewHolder, item: TransportDriverInfo) {
        if (item.itemType != 0) {
            // The binding is cached in the view tag, so each reused row view is bound only once.
            val binding = holder.itemView.getTag(R.id.viewBinding) as? ItemSelectSendDriverBinding
                ?: ItemSelectSendDriverBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
            binding.tvDriverName.text = item.captainName
            binding.tvDriverMobile.text = item.captainMobile
            // The reason text is hidden for statuses 0 and 5 and shown for every other value.
            binding.tvDriverState.isVisible =
                (item.status == 0 || item.status == 5).not()
            binding.groupTransport.isVisible = item.status == 5
            when (item.status) {
                // 1 审核中 2 审核驳回 3 即将过期 4 已过期
                1 -> binding.tvDriverState.text =
                    "司机身份证件审核中，不可选择"
                2 -> binding.tvDriverState.text =
                    "司机身份证件审核驳回，不可选择"
                3 -> binding.tvDriverState.text =
                    "司机身份证件即将过期，不可选择"
                4 -> binding.tvDriverState.text =
                    "司机身份证件过期，不可选择"
                5 -> {
                    binding.tvSendFrom.text = item.consignorCity
                    binding.tvSendTo.text = item.consigneeCity
                }
            }
        }
    }

}
