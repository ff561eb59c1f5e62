/*
 * Relays each collected ApiResult<String>, unchanged, to viewModel.autoSignUrl by calling its
 * suspending emit; it keeps no other state.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class BeforeAuthSignCollector(private val viewModel: SendGoodsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        viewModel.autoSignUrl.emit(value)
    }
}
