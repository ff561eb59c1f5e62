/*
 * Collects the order-detail request for the given id into the view model's order info.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 获取订单详情信息
 */
suspend fun fetchOrderDetail(model: SendGoodsViewModel, id: Int) {
    RemoteDataSource.getOrderDetail(id).collect(OrderDetailCollector(model))
}
