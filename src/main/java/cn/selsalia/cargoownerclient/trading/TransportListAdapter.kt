/*
 * Fills one item_transport row from a TradingHallTransportInfo: driver, route, vehicle and rating.
 */
package cn.selsalia.cargoownerclient.trading

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemTransportBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportListAdapter :
    JsBaseQuickAdapter<ItemTransportBinding, TradingHallTransportInfo, BaseViewHolder>(R.layout.item_transport) {

    override fun convert(
        binding: ItemTransportBinding,
        holder: BaseViewHolder,
        item: TradingHallTransportInfo
    ) {
        binding.tvName.text = item.driverName
        binding.tvMobile.text = item.driverMobile
        // A null start or end area becomes an empty string, so the arrow always shows; for
        // example, a null start with end "B" displays " → B".
        binding.tvRoute.text = "${item.startArea ?: ""} → ${item.endArea ?: ""}"
        binding.tvCarLength.text = "${item.boardLength}米${item.model}"
        // A null score shows zero stars; otherwise the score is converted to Float.
        binding.ratingbar.rating = item.score?.toFloat() ?: 0f
    }
}
