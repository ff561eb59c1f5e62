/*
 * Forwards each ApiResult from an order-type update request, unchanged, to the view model by
 * emitting it on updateOrderTypeResult.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateOrderTypeCollector(private val viewModel: SendGoodsViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updateOrderTypeResult.emit(value)
    }
}
