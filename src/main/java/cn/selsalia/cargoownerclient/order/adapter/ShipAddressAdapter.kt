/*
 * Binds one editable contact block per AddressBean for an order's sending and receiving parties,
 * and writes edits in the mobile, name and fixed-phone fields straight back into the bean. The
 * item's type selects sender or receiver wording, while the customer name comes from orderInfo
 * rather than from the item, so orderInfo should be set before binding. For externally synced
 * orders the fields are locked, and transferOrderType decides whether non-empty phone fields stay
 * visible.
 */
package cn.selsalia.cargoownerclient.order.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemShipAddressBinding
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.bean.AddressBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShipAddressAdapter :
    JsBaseQuickAdapter<ItemShipAddressBinding, AddressBean, BaseViewHolder>(R.layout.item_ship_address) {

    var transferOrderType: Int = 0

      var orderInfo: OrderInfo? = null
    init {
        // Taps on the address icon go to the adapter's child-click listener rather than being
        // handled here.
        addChildClickViewIds(R.id.iv_send_address)
    }
    override fun convert(binding: ItemShipAddressBinding, holder: BaseViewHolder, item: AddressBean) {
        // Each edit callback stores into the item bound at this moment, so typed values stay in
        // the data list after scrolling.
        setViewListener(binding, item)
        if (item.type == 0) {
            // Sender rows are numbered from the position plus two, so position 0 shows 发货联系人2;
            // receiver rows add one.
            val index = getItemPosition(item) + 2
            binding.tvHeader.text = "发货联系人${index}"
            binding.itemSendCustom.content = orderInfo?.consignorCompany ?: ""
            binding.itemSendCustom.name = "发货客户"
            binding.itemSendCustom.binding.editItemInfo.hint = "请输入发货客户名称"
            binding.itemSendName.binding.editItemInfo.hint = "请输入发货联系人名称"
            binding.itemSendAddress.name = "装货地址"
        } else {
            val index = getItemPosition(item) + 1
            binding.tvHeader.text = "收货联系人${index}"
            binding.itemSendCustom.name = "收货客户"
            binding.itemSendCustom.content = orderInfo?.consigneeCompany ?: ""
            binding.itemSendCustom.binding.editItemInfo.hint = "请输入收货客户名称"
            binding.itemSendName.binding.editItemInfo.hint = "请输入收货联系人名称"
            binding.itemSendAddress.name = "收货地址"
        }
        binding.itemSendMobile.content = item.mobile?:""
        binding.itemSendName.content = item.name?:""
        binding.itemSendFixPhone.content = item.fixedPhone?:""
        binding.itemSendAddress.content = item.address?:""

        //外部同步的订单不可编辑
        if (orderInfo?.isExSync==true) {
            with(binding) {
                itemSendCustom.isEditable = false
                itemSendName.isEditable = false
                clSendName.setBackgroundResource(R.color.ui_EEEEEE)
                itemSendMobile.isEditable = false
                // A phone row stays visible only if it holds a number and transferOrderType is not
                // 2; at 2 it is hidden even when filled.
                itemSendMobile.setVisible(!item.mobile.isNullOrEmpty()&&transferOrderType!=2)
                itemSendFixPhone.isEditable = false
                itemSendFixPhone.setVisible(!item.fixedPhone.isNullOrEmpty()&&transferOrderType!=2)
            }
        }
    }

    private fun setViewListener(binding: ItemShipAddressBinding, item: AddressBean) {
        binding.itemSendMobile.setEditAfterTextChanged { item.mobile = it }
        binding.itemSendName.setEditAfterTextChanged { item.name = it }
        binding.itemSendFixPhone.setEditAfterTextChanged { item.fixedPhone = it }
    }
}
