/*
 * Forwards each waybill track list result unchanged into the view model's orderRoutPath flow; it
 * is the collector OrderRoutePathLoader uses.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillTrack
import kotlinx.coroutines.flow.FlowCollector

internal class OrderRoutePathCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<List<WaybillTrack>>> {
    override suspend fun emit(value: ApiResult<List<WaybillTrack>>) {
        viewModel.orderRoutPath.emit(value)
    }
}
