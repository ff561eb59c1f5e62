/*
 * Relays each ApiResult<Boolean> unchanged and in arrival order to the view model's
 * uploadWaybillTrailerResult, where results of updateWaybillTrailer surface.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateWaybillTrailerCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.uploadWaybillTrailerResult.emit(value)
    }
}
