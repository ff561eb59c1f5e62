/*
 * Renders each pickup or delivery stop of a waybill as a list row, with a 收 or 发 badge, an
 * optional sequence number, the address text and a divider below. The row binding is bound once
 * per item view and then cached in the view's tag under R.id.viewBinding, so later binds on a
 * recycled view skip the bind call. Every view is set in both branches on each bind, so a recycled
 * row never keeps the previous stop's state.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemWaybillAddressBinding
import cn.selsalia.cargoownerclient.waybill.bean.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_waybill_address) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val binding =
            (holder.itemView.getTag(R.id.viewBinding) as? ItemWaybillAddressBinding) ?: let {
                ItemWaybillAddressBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
            }
        // isMore and isReceive are dereferenced with !!, so a null flag throws. The number is
        // shown only when isMore is true; for example, index 2 shows "2".
        if (item.isMore!!) {
            binding.tvIndex.text = item.index.toString()
            binding.tvIndex.visibility = View.VISIBLE
        } else {
            binding.tvIndex.visibility = View.GONE
        }
        binding.tvState.text = "收"
        if (item.isReceive!!) {
            binding.tvState.text = "收"
            binding.tvState.setBackgroundResource(R.drawable.shape_bg_answer)
            binding.tvIndex.setBackgroundResource(R.drawable.shape_bg_circle_orange)
        } else {
            binding.tvState.text = "发"
            binding.tvState.setBackgroundResource(R.drawable.shape_bg_ask)
            binding.tvIndex.setBackgroundResource(R.drawable.shape_bg_circle_blue)
        }
        // The divider is hidden under the row whose allIndex equals itemCount, such as allIndex 3
        // in a three-row adapter. A null allIndex always keeps the divider.
        if (item.allIndex != null && item.allIndex == itemCount) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }
        // The old address is appended only when it is present and differs. For example, address A
        // with addressOld B shows "A（原地址：B）".
        binding.tvAddress.text = if (item.addressOld.isNullOrEmpty() || item.addressOld == item.address) {
            item.address
        } else {
            "${item.address}（原地址：${item.addressOld}）"
        }
    }
}
