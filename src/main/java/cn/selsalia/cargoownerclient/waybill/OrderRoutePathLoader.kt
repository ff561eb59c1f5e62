/*
 * Requests the route path of one waybill and feeds every result into the view model through
 * OrderRoutePathCollector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

private class OrderRoutePathLoader(
    private val waybillId: Int,
    private val viewModel: WayBillViewModel
) {
    suspend fun load() {
        RemoteDataSource.getOrderRoutePath(waybillId).collect(OrderRoutePathCollector(viewModel))
    }
}
