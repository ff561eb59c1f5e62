/*
 * Row callback that stores the chosen trailer on the driver's selected trunk and redraws that row.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 选择车挂回调方法
 */
class SelectTrailerCallback(
    private val item: TransportDriverInfo,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (TransportTrunkInfo) -> Unit {
    override fun invoke(trailer: TransportTrunkInfo) {
        // If no trunk is selected, the trailer is dropped, yet the row still refreshes.
        item.selectTrunk?.selectTrailer = trailer
        adapter.notifyItemChanged(position)
    }
}
