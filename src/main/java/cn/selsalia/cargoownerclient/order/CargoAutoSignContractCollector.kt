/*
 * Relays each collected ApiResult<Boolean>, unchanged, to viewModel.autoSignResult by calling its
 * suspending emit; it holds no other state.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class CargoAutoSignContractCollector(private val viewModel: SendGoodsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.autoSignResult.emit(value)
    }
}
