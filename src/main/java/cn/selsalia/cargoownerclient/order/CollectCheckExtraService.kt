/*
 * Collects RemoteDataSource.checkExtraService(code, departmentId), pushing each result into
 * viewModel.checkExtraServiceResult; suspends until that flow completes.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource

suspend fun collectCheckExtraService(code: String, departmentId: String, viewModel: SendGoodsViewModel) {
    RemoteDataSource.checkExtraService(code, departmentId).collect(CheckExtraServiceCollector(viewModel))
}
