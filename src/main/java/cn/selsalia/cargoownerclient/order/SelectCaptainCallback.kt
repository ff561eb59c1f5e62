/*
 * Row callback for a driver list that records whether a captain was picked and redraws that row.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 选择司机回调方法，更新 selectCaptain 并刷新条目
 */
class SelectCaptainCallback(
    private val item: TransportDriverInfo,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (TransportDriverInfo?) -> Unit {
    override fun invoke(info: TransportDriverInfo?) {
        // Only whether info is present is kept, and a null result clears the flag.
        item.isSelectCaptain = info != null
        adapter.notifyItemChanged(position)
    }
}
