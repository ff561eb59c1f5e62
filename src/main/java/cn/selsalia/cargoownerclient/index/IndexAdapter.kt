/*
 * Binds each IndexItem to an item_index row by showing its image and giving the image the item's
 * title as content description, which makes the title readable by screen readers but not drawn as
 * text.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemIndexBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndexAdapter : JsBaseQuickAdapter<ItemIndexBinding, IndexItem, BaseViewHolder>(R.layout.item_index) {
    override fun convert(binding: ItemIndexBinding, holder: BaseViewHolder, item: IndexItem) {
        binding.ivIndexItem.setImageResource(item.imgId)
        binding.ivIndexItem.contentDescription = item.title
    }
}
