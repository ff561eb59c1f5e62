/*
 * Runs the pre-loading check for the given id and relays its results.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 检查能否装货
 */
internal suspend fun collectCheckBeforeLoading(
    viewModel: WayBillViewModel,
    id: Int
) {
    // Returns only once the flow completes.
    RemoteDataSource.checkBeforeLoading(id).
    collect(CheckBeforeLoadingCollector(viewModel))
}
