/*
 * Sends freeze-waybill list results into the view model's general waybillListResponse flow rather
 * than a freeze-specific one, so its observers receive them alongside anything else emitted there.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

import kotlinx.coroutines.flow.FlowCollector

internal class FreezeWaybillCollector(
    private val viewModel: WayBillViewModel
) : FlowCollector<ApiResult<WaybillListResponse>> {
    override suspend fun emit(value: ApiResult<WaybillListResponse>) {
        viewModel.waybillListResponse.emit(value)
    }
}
