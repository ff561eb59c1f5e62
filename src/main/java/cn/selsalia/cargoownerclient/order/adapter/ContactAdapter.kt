/*
 * Binds shipper or receiver contact rows. The constructor flag picks the label pair for every row.
 * The name and address are always filled, while the mobile and fixed-phone groups show only when
 * that number is present.
 */
package cn.selsalia.cargoownerclient.order.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemContactBinding
import cn.selsalia.cargoownerclient.order.bean.FreightUserInfo
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 发货人/收货人信息
 */
class ContactAdapter(private val isSelectSend: Boolean) :
    JsBaseQuickAdapter<ItemContactBinding, FreightUserInfo, BaseViewHolder>(R.layout.item_contact) {

    override fun convert(binding: ItemContactBinding, holder: BaseViewHolder, item: FreightUserInfo) {
        // The flag never changes for an adapter, but the labels are written on every bind so each
        // row holds the texts for this adapter's role.
        if (isSelectSend) {
            binding.tvContact.text = "发货联系人："
            binding.tvContactAddress.text = "装货地址："
        } else {
            binding.tvContact.text = "收货联系人："
            binding.tvContactAddress.text = "收货地址："
        }
        binding.tvName.text = item.name
        // Both branches set visibility because recycled rows keep whatever state the previous item
        // left. A null or empty mobile hides the whole group, label included.
        if (item.mobile.isNullOrEmpty()) {
            binding.groupMobile.setGone()
        } else {
            binding.groupMobile.setVisible()
            binding.tvMobile.text = item.mobile
        }
        // The fixed phone follows the same rule on its own, so a row can show either number, both,
        // or neither.
        if (item.fixedPhone.isNullOrEmpty()) {
            binding.groupFixedMobile.setGone()
        } else {
            binding.groupFixedMobile.setVisible()
            binding.tvFixedMobile.text = item.fixedPhone
        }
        binding.tvAddress.text = item.address
    }
}
