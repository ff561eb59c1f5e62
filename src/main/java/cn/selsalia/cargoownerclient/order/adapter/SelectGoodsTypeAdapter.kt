/*
 * Binds each DictInfo to an item_select row through the row's generated view binding. It sets the
 * row text to the entry's label and touches nothing else in the row.
 */
package cn.selsalia.cargoownerclient.order.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.ItemSelectBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择货物类型
 */
class SelectGoodsTypeAdapter :
    JsBaseQuickAdapter<ItemSelectBinding, DictInfo, BaseViewHolder>(R.layout.item_select) {
    override fun convert(binding: ItemSelectBinding, holder: BaseViewHolder, item: DictInfo) {
        binding.tvItemText.text = item.label
    }
}
