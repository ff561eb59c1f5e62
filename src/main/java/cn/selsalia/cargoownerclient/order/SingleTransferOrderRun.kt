/*
 * Requests a single order transfer and passes every resulting value to
 * SingleTransferOrderCollector, which emits it to the view model.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.OrderInfo

suspend fun runSingleTransferOrder(body: OrderInfo, viewModel: SendGoodsViewModel) {
    RemoteDataSource.singleTransferOrder(body).collect(SingleTransferOrderCollector(viewModel))
}
