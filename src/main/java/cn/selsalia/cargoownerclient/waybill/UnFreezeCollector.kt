/*
 * Passes each ApiResult<Boolean> it receives, unchanged and in arrival order, to the view model's
 * unfreezeResult, where results of unFreeze surface.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class UnFreezeCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.unfreezeResult.emit(value)
    }
}
