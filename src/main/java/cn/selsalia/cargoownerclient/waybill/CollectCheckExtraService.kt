/*
 * Checks an extra service by code and department id, relaying results to checkExtraServiceResult.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 检查额外服务
 */
internal suspend fun collectCheckExtraService(
    viewModel: WayBillViewModel,
    code: String,
    departmentId: String
) {
    // Both strings are passed through as given.
    RemoteDataSource.checkExtraService(code, departmentId).
    collect(CheckExtraServiceCollector(viewModel))
}
