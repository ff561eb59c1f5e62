/*
 * Relays each collected ApiResult<Boolean>, unchanged, to viewModel.checkExtraServiceResult by
 * calling its suspending emit; it holds no other state.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class CheckExtraServiceCollector(private val viewModel: SendGoodsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.checkExtraServiceResult.emit(value)
    }
}
