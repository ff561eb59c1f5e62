/*
 * Passes each waybill list result for a payment page unchanged into the view model's
 * waybillListResponse flow; PaymentPageLoader supplies it as the collector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentPageCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<WaybillListResponse>> {
    override suspend fun emit(value: ApiResult<WaybillListResponse>) {
        viewModel.waybillListResponse.emit(value)
    }
}
