/*
 * Lists trailers by number with a selection icon on each row. Taps on the icon reach the hosting
 * screen's child-click listener.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemSelectTrailerBinding
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectTrailerAdapter : JsBaseQuickAdapter<ItemSelectTrailerBinding, TrunkTrailer, BaseViewHolder>(R.layout.item_select_trailer) {

    init {
        addChildClickViewIds(R.id.iv_select)
    }

    override fun convert(binding: ItemSelectTrailerBinding, holder: BaseViewHolder, item: TrunkTrailer) {
        binding.tvTrailerNumber.text = item.number
        // The icon follows isSelect on the item itself, so changing a selection means updating the
        // item and rebinding that row.
        if (item.isSelect) {
            binding.ivSelect.setImageResource(R.drawable.ic_selected)
        } else {
            binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
        }
    }
}
