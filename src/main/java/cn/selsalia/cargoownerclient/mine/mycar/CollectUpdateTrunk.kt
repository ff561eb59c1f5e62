/*
 * Sends edited trunk details to the remote source and relays every result to updateTrunkResult
 * through UpdateTrunkCollector.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 更新货箱
 */
internal suspend fun MyCarViewModel.collectUpdateTrunk(body: TrunkDetailInfo) {
    // Suspends the caller until the remote flow finishes.
    RemoteDataSource.updateTrunk(body).collect(
        UpdateTrunkCollector(this)
    )
}
