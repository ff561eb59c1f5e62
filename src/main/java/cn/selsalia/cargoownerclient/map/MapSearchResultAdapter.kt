/*
 * List adapter for map input tips that shows each Tip's name and address in an
 * item_map_search_result row, through the base adapter's binding-based convert.
 */
package cn.selsalia.cargoownerclient.map

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemMapSearchResultBinding
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 地图搜索提示列表
 */
class MapSearchResultAdapter :
    JsBaseQuickAdapter<ItemMapSearchResultBinding, Tip, BaseViewHolder>(R.layout.item_map_search_result) {
    override fun convert(binding: ItemMapSearchResultBinding, holder: BaseViewHolder, item: Tip) {
        binding.tvItemName.text = item.name
        binding.tvItemAddress.text = item.address
    }
}
