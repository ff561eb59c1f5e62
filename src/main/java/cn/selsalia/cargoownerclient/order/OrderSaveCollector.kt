/*
 * Receives each order save result from a flow and re-emits it unchanged into the view model's
 * saveOrderResult.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class OrderSaveCollector(private val model: SendGoodsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.saveOrderResult.emit(value)
    }
}
