/*
 * Forwards each ApiResult it collects, whatever its payload type, unchanged into the view model's
 * sendCar.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class SendCarCollector(private val model: SendGoodsViewModel) : FlowCollector<ApiResult<Any>> {
    override suspend fun emit(value: ApiResult<Any>) {
        model.sendCar.emit(value)
    }
}
