/*
 * Suspending pass-through that hands DriverInfo straight to apiService.addDiver.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo

internal suspend fun RemoteDataSource.addDiver(info: DriverInfo) =
    apiService.addDiver(info)
