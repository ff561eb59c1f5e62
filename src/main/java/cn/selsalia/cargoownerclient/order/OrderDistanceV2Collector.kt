/*
 * Used by fetchOrderDistanceV2 to deliver each distance-and-route ApiResult, unchanged, into the
 * view model's orderDistanceInfo; it holds no state beyond the model.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfo

import kotlinx.coroutines.flow.FlowCollector

class OrderDistanceV2Collector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<OrderDistanceInfo?>> {
    override suspend fun emit(value: ApiResult<OrderDistanceInfo?>) {
        model.orderDistanceInfo.emit(value)
    }
}
