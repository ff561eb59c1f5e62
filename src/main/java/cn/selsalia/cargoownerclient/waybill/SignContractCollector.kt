/*
 * Republishes each ApiResult<String> it is given, unchanged and in arrival order, on the view
 * model's contractUrl, where results of signContract surface.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class SignContractCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        viewModel.contractUrl.emit(value)
    }
}
