/*
 * Sends one distance-and-route request and pipes every emitted result into the view model,
 * suspending until the request flow completes.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody

/**
 * 获取装货地卸货地之间的距离和路径线路
 */
suspend fun fetchOrderDistanceV2(
    model: SendGoodsViewModel,
    orderDistanceBody: OrderDistanceBody
) {
    RemoteDataSource.getOrderDistanceV2(orderDistanceBody).collect(OrderDistanceV2Collector(model))
}
