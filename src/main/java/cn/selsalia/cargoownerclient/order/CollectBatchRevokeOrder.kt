/*
 * Collects RemoteDataSource.batchRevokeOrder(body), pushing each result into
 * viewModel.batchRevokeResult; suspends until that flow completes.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource

suspend fun collectBatchRevokeOrder(body: List<Int>, viewModel: SendGoodsViewModel) {
    RemoteDataSource.batchRevokeOrder(body).collect(BatchRevokeOrderCollector(viewModel))
}
