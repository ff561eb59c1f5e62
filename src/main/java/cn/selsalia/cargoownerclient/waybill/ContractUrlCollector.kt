/*
 * Relays each ApiResult carrying a contract URL string into the view model's waybillContractUrl
 * flow, one emission per received value.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class ContractUrlCollector(
    private val viewModel: WayBillViewModel
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        viewModel.waybillContractUrl.emit(value)
    }
}
