/*
 * Relays each collected ApiResult<String>, unchanged, to viewModel.manualSignUrl by calling its
 * suspending emit; it holds no other state.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class CargoManualSignContractCollector(private val viewModel: SendGoodsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        viewModel.manualSignUrl.emit(value)
    }
}
