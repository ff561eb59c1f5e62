/*
 * Fetches length, model and colour data and pushes every result into the view model through a new
 * collector.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class LengthAndModelAndColorAllLoader(
    private val color: Int?,
    private val length: Double?,
    private val model: Int?,
    private val viewModel: MyCarViewModel
) {
    /**
     * The filters, null included, pass to RemoteDataSource untouched, and the call returns once
     * the remote flow completes.
     */
    suspend fun load() {
        RemoteDataSource.getLengthAndModelAndColorAll(color, length, model)
            .collect(LengthAndModelAndColorAllCollector(viewModel))
    }
}
