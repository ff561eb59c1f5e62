/*
 * Relays each contract sign status result unchanged into the view model's contractSignStatus flow;
 * SignContractStatusLoader uses it as the collector for its request.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SignContractStatusCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<ContractSignStatus>> {
    override suspend fun emit(value: ApiResult<ContractSignStatus>) {
        viewModel.contractSignStatus.emit(value)
    }
}
