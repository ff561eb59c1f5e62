/*
 * Fetches the trailers of the trunk given by trunkId and pushes each result into the view model.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class TrailerListLoader(
    private val trunkId: Int,
    private val viewModel: MyCarViewModel
) {
    /**
     * Returns only after the remote flow completes.
     */
    suspend fun load() {
        RemoteDataSource.getTrailerList(trunkId)
            .collect(TrailerListCollector(viewModel))
    }
}
