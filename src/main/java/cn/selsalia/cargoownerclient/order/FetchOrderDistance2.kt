/*
 * Requests the origin and destination distances as two separate flows, pairs their latest results,
 * and publishes each pair to the view model.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfoResult

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * 获取装货地卸货地之间的距离
 */
suspend fun fetchOrderDistance2(
    model: SendGoodsViewModel,
    originBody: OrderDistanceBody,
    destinationBody: OrderDistanceBody
) {
    val originDataResult = RemoteDataSource.getOrderDistance(originBody)
    val destinationDataResult = RemoteDataSource.getOrderDistance(destinationBody)

    // combine waits until both flows have emitted once, then reruns on each new value from either
    // one; if either completes without emitting, nothing reaches the model.
    originDataResult.combine(destinationDataResult) { resultOne, resultTwo ->
        val dataResult = OrderDistanceInfoResult(
            resultOne.data,
            resultTwo.data
        )
        model.orderDistanceResult.emit(dataResult)
    }.collect()
}
