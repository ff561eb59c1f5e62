/*
 * Requests that the listed entries take the given type and passes each result to
 * UpdateOrderTypeCollector.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 修改运单状态
 */
suspend fun runUpdateOrderType(
    type: Int,
    body: List<Int>,
    viewModel: SendGoodsViewModel
) {
    RemoteDataSource.updateOrderType(type, body).collect(UpdateOrderTypeCollector(viewModel))
}
