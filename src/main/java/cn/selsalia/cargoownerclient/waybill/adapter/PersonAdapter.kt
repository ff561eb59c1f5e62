/*
 * Shows each stop's contact person, labelled as the receiving or sending contact, with the name
 * and mobile joined by four spaces on one line.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemWaybillPersonBinding
import cn.selsalia.cargoownerclient.waybill.bean.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PersonAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_waybill_person) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val binding =
            (holder.itemView.getTag(R.id.viewBinding) as? ItemWaybillPersonBinding) ?: let {
                ItemWaybillPersonBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
            }
        // Both flags use !!, so a null value throws. With isMore true the index is appended; for
        // example, index 2 gives "收货联系人2".
        if (item.isReceive!!) {
            binding.tvMsg.text = if (item.isMore!!) "收货联系人" + item.index else "收货联系人"
        } else {
            binding.tvMsg.text = if (item.isMore!!) "发货联系人" + item.index else "发货联系人"
        }
        binding.tvName.text = item.name + "    " + item.mobile
    }
}
