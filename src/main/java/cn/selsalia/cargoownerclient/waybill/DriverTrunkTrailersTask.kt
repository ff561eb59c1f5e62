/*
 * Loads the trailers for a driver and trunk pair through RemoteDataSource. Execute suspends until
 * that flow completes, and its results reach trailerListResult.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal class DriverTrunkTrailersTask(
    private val driverId: Int,
    private val trunkId: Int,
    private val viewModel: WayBillViewModel
) {
    suspend fun execute() {
        RemoteDataSource.getDriverTrunkTrailers(driverId, trunkId)
            .collect(DriverTrunkTrailersCollector(viewModel))
    }
}
