/*
 * Requests one page of trunks, filtered by driver name or number, and pushes every result into the
 * view model.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class TrunkPageLoader(
    private val pageNo: Int,
    private val pageSize: Int,
    private val driverNameOrNumber: String,
    private val viewModel: MyCarViewModel
) {
    /**
     * Page number, page size and filter go to RemoteDataSource as given, and the call returns once
     * its flow completes.
     */
    suspend fun load() {
        RemoteDataSource.getTrunkPage(pageNo, pageSize, driverNameOrNumber)
            .collect(TrunkPageCollector(viewModel))
    }
}
