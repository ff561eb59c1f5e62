/*
 * Fetches one trailer's detail by id and passes every result to the view model.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class TrailerDetailLoader(
    private val id: Int,
    private val viewModel: MyCarViewModel
) {
    /**
     * Returns only after the remote flow completes.
     */
    suspend fun load() {
        RemoteDataSource.getTrailerDetail(id)
            .collect(TrailerDetailCollector(viewModel))
    }
}
