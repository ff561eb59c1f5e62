/*
 * Pushes each Boolean ApiResult of a waybill deletion into the view model's deleteWaybillResult
 * flow without inspecting or altering it.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteWaybillCollector(
    private val viewModel: WayBillViewModel
) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.deleteWaybillResult.emit(value)
    }
}
