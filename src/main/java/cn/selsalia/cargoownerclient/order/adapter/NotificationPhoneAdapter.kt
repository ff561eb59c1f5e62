/*
 * Edits a list of notification phone numbers, one per row, and writes typed text straight back
 * into data so the list holds the current values. The add icon shows only on the last row while
 * there are fewer than five rows. The delete icon is hidden only when a single row remains. Only
 * the first row gets a label and the required mark.
 */
package cn.selsalia.cargoownerclient.order.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemNotificationPhoneBinding
import cn.selsalia.cargoownerclient.utils.setInvisible
import cn.selsalia.cargoownerclient.utils.setVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotificationPhoneAdapter :
    JsBaseQuickAdapter<ItemNotificationPhoneBinding, String, BaseViewHolder>(R.layout.item_notification_phone) {

    init {
        addChildClickViewIds(R.id.iv_add, R.id.iv_delete)
    }

    override fun convert(binding: ItemNotificationPhoneBinding, holder: BaseViewHolder, item: String) {
        binding.itemPhone.content = item
        // The listener writes into the index captured here, which stays fixed until this row is
        // bound again.
        val position = holder.layoutPosition
        binding.itemPhone.setEditAfterTextChanged {
            data[position] = it
        }
        // Only the last row may add a number, up to five rows
        if (position == data.size - 1 && data.size < 5) {
            binding.ivAdd.setVisible()
        } else {
            binding.ivAdd.setInvisible()
        }
        // Only a lone row hides delete, so the single remaining number shows no delete icon.
        if (position == 0 && data.size == 1) {
            binding.ivDelete.setInvisible()
        } else {
            binding.ivDelete.setVisible()
        }
        // Later rows get an empty label and are not required.
        binding.itemPhone.name = if (position == 0) "手机号" else ""
        binding.itemPhone.isMust = position == 0
    }
}
