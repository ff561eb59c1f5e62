/*
 * Receives order detail results for fetchOrderDetail and hands each ApiResult, unchanged and null
 * data included, to the view model's orderInfoResult.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.OrderInfo

import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCollector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<OrderInfo?>> {
    override suspend fun emit(value: ApiResult<OrderInfo?>) {
        model.orderInfoResult.emit(value)
    }
}
