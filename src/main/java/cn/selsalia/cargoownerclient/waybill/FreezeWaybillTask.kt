/*
 * Queries one page of waybills filtered by freezeAuditStatus and collects every result through
 * FreezeWaybillCollector, which publishes them to waybillListResponse.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal class FreezeWaybillTask(
    private val pageNo: Int,
    private val pageSize: Int,
    private val freezeAuditStatus: Int,
    private val viewModel: WayBillViewModel
) {
    suspend fun execute() {
        RemoteDataSource.getFreezeWaybill(pageNo, pageSize, freezeAuditStatus)
            .collect(FreezeWaybillCollector(viewModel))
    }
}
