/*
 * Requests deletion of the waybill with the given id, passing the nullable mark as-is, and
 * collects the results through DeleteWaybillCollector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal class DeleteWaybillTask(
    private val id: Int,
    private val mark: Boolean?,
    private val viewModel: WayBillViewModel
) {
    suspend fun execute() {
        RemoteDataSource.deleteWaybill(id, mark).collect(DeleteWaybillCollector(viewModel))
    }
}
