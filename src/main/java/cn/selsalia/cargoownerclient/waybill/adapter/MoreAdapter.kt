/*
 * Lists plain strings as option rows, with a divider under each row except the last.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemMoreBinding
import cn.selsalia.cargoownerclient.utils.setVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreAdapter : JsBaseQuickAdapter<ItemMoreBinding, String, BaseViewHolder>(R.layout.item_more) {
    override fun convert(binding: ItemMoreBinding, holder: BaseViewHolder, item: String) {
        binding.tvItemName.text = item
        // The check compares by value, so any row whose text equals the last string also hides its
        // divider.
        binding.line.setVisible(item != data.last())
    }

}
