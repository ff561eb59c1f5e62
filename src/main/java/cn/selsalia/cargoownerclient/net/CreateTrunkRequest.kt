/*
 * Forwards trunk detail info to the API service's trunk creation call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo

internal suspend fun createTrunkRequest(
    info: TrunkDetailInfo
) = RemoteDataSource.apiService.createTrunk(
    info
)
