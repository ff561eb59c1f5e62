/*
 * Relays every auto-sign contract result from a flow into autoSignContractResult, with no
 * filtering or mapping.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 自动签署合同
 */
internal class AutoSignContractCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // Success and failure results alike pass straight through.
        viewModel.autoSignContractResult.emit(value)
    }

}
