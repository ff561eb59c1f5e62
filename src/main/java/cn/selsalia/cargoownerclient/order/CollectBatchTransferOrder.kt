/*
 * Collects RemoteDataSource.batchTransferOrder(orderInfo) and pushes each result into
 * viewModel.batchTransferOrderResult, suspending until that flow completes.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.OrderInfo

suspend fun collectBatchTransferOrder(orderInfo: OrderInfo, viewModel: SendGoodsViewModel) {
    RemoteDataSource.batchTransferOrder(orderInfo).collect(BatchTransferOrderCollector(viewModel))
}
