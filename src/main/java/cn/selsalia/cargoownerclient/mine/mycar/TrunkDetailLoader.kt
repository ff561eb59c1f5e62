/*
 * Fetches one trunk's detail by id and forwards every result to the view model.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class TrunkDetailLoader(
    private val id: Int,
    private val viewModel: MyCarViewModel
) {
    /**
     * Builds a new collector on each call and returns once the remote flow completes.
     */
    suspend fun load() {
        RemoteDataSource.getTrunkDetail(id)
            .collect(TrunkDetailCollector(viewModel))
    }
}
