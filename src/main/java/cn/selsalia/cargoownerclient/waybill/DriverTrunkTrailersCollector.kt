/*
 * Passes each ApiResult holding a list of TrunkTrailer items into the view model's
 * trailerListResult flow, forwarding empty lists like any other.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer

import kotlinx.coroutines.flow.FlowCollector

internal class DriverTrunkTrailersCollector(
    private val viewModel: WayBillViewModel
) :
    FlowCollector<ApiResult<List<TrunkTrailer>>> {
    override suspend fun emit(value: ApiResult<List<TrunkTrailer>>) {
        viewModel.trailerListResult.emit(value)
    }
}
