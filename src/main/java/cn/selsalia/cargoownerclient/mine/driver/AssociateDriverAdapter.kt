/*
 * Fills each row of the associate-driver list from a DriverInfo, showing name, mobile and avatar,
 * plus a state label whose text and colour follow the association flag. Taps on that label reach
 * the adapter's child-click listener, so the hosting screen can act on one row.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.view.View

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemAssociateDriverBinding
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 关联司机适配器
 */
class AssociateDriverAdapter : JsBaseQuickAdapter<ItemAssociateDriverBinding, DriverInfo, BaseViewHolder>(R.layout.item_associate_driver) {

    init {
        // Registering the state label sends its taps to the child-click listener instead of the
        // whole-row click.
        addChildClickViewIds(R.id.tv_item_associate_state)
    }

    override fun convert(binding: ItemAssociateDriverBinding, holder: BaseViewHolder, item: DriverInfo) {
        binding.tvItemDriverName.text = item.identity?.name
        binding.tvItemAssociateMobile.text = item.identity?.mobile
        // The label is made visible on every bind because rows are reused.
        binding.tvItemAssociateState.visibility = View.VISIBLE
        // A null association counts the same as false, so the row shows the "关联" label.
        if (item.association == true) {
            binding.tvItemAssociateState.text = "已关联"
            binding.tvItemAssociateState.setTextColor(getCompatColor(R.color.ui_1D1E1E))
        } else {
            binding.tvItemAssociateState.text = "关联"
            binding.tvItemAssociateState.setTextColor(getCompatColor(R.color.ui_examine_reject))
        }
        Glide.with(context)
            .load(item.identity?.avatar)
            .placeholder(R.drawable.ic_avatar_default)
            .into(binding.sivItemAssociate)
    }
}
