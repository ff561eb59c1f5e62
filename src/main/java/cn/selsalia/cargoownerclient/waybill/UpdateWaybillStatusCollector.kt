/*
 * Relays each ApiResult<Boolean> unchanged to the view model's updateWaybillStatus property, which
 * has the same name as the extension function that creates this collector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateWaybillStatusCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updateWaybillStatus.emit(value)
    }
}
