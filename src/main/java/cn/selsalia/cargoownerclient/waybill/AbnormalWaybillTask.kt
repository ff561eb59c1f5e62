/*
 * Runs one page of an abnormal-waybill query through RemoteDataSource, passing paging, type and
 * content unchanged, and hands each result to AbnormalWaybillCollector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal class AbnormalWaybillTask(
    private val pageNo: Int,
    private val pageSize: Int,
    private val abnormalType: Int,
    private val content:String,
    private val viewModel: WayBillViewModel
) {
    /**
     * Suspends until the remote flow completes, and each result is emitted to the view model
     * before the next one is collected.
     */
    suspend fun execute() {
        RemoteDataSource.getAbnormalWaybill(pageNo, pageSize, abnormalType,content)
            .collect(AbnormalWaybillCollector(viewModel))
    }
}
