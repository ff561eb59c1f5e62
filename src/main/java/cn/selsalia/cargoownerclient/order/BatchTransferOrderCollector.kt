/*
 * Relays each collected ApiResult<String>, unchanged, to viewModel.batchTransferOrderResult by
 * calling its suspending emit; it holds no other state.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class BatchTransferOrderCollector(private val viewModel: SendGoodsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        viewModel.batchTransferOrderResult.emit(value)
    }
}
