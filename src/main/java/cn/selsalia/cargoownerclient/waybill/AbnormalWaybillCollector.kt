/*
 * Forwards every ApiResult from an abnormal-waybill query into the view model's
 * abnormalWaybillResponse flow unchanged, so observers of that flow receive it.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AbnormalWaybillCollector(
    private val viewModel: WayBillViewModel
) : FlowCollector<ApiResult<WaybillListResponse>> {
    override suspend fun emit(value: ApiResult<WaybillListResponse>) {
        viewModel.abnormalWaybillResponse.emit(value)
    }
}
