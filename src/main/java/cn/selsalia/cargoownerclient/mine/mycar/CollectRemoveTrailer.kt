/*
 * Requests removal of a trailer from a trunk and passes each emitted result to
 * RemoveTrailerCollector.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal suspend fun MyCarViewModel.collectRemoveTrailer(trailerId: Int, trunkId: Int) {
    RemoteDataSource.removeTrailer(trailerId, trunkId).collect(
        RemoveTrailerCollector(this)
    )
}
