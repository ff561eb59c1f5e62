/*
 * Binds each selected truck row with its plate number, driver name and mobile, and a payee line
 * that shows either the fleet captain or the driver. Two adapter flags, set from outside, decide
 * whether a captain payee line is shown; rows take new flag values only when they are bound again.
 */
package cn.selsalia.cargoownerclient.order.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemConfirmSelectCarBinding
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.utils.setVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选定运输车辆
 */
class ConfirmSelectCarAdapter :
    JsBaseQuickAdapter<ItemConfirmSelectCarBinding, TransportDriverInfo, BaseViewHolder>(R.layout.item_confirm_select_car) {

    /**
     * When true, captain rows hide their payee line whatever isShowCaptain says. Driver payee rows
     * ignore this flag.
     */
    var isDisplayState = false

    var isShowCaptain = false

    init {
        // Registers the remove button so the adapter's child-click listener gets its taps.
        addChildClickViewIds(R.id.btn_remove)
    }

    override fun convert(binding: ItemConfirmSelectCarBinding, holder: BaseViewHolder, item: TransportDriverInfo) {
        binding.tvCarNumber.text = item.selectTrunk?.number
        binding.tvDriverName.text = "${item.name}/${item.mobile}"
        // Captain rows show the line only when isShowCaptain is on and isDisplayState is off. For
        // example, isShowCaptain=true with isDisplayState=true hides it.
        if (item.isSelectCaptain == true) {
            binding.tvPayeeName.setVisible(!isDisplayState && isShowCaptain)
            binding.tvPayeeName.text = "车队长代收运费：${item.captainName}/${item.captainMobile}"
        } else {
            // Visibility is set again here because a recycled view may have been hidden by a
            // captain row.
            binding.tvPayeeName.setVisible(true)
            binding.tvPayeeName.text = "收款人：${item.name}/${item.mobile}"
        }
    }
}
