/*
 * Collects RemoteDataSource.manualSyncCost for the waybill ids into a ManualSyncCostCollector
 * bound to this view model, and suspends the caller until that flow completes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal suspend fun WayBillViewModel.manualSyncCost(waybillIds: List<Int>) {
    RemoteDataSource.manualSyncCost(waybillIds).collect(ManualSyncCostCollector(this))
}
