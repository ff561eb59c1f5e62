/*
 * Passes typeEnum unchanged to RemoteDataSource.apiService, then returns the AppVersionInfo
 * response it gets back.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.index.bean.AppVersionInfo

suspend fun getAppVersion(typeEnum: Int): BaseResponse<AppVersionInfo> {
    return RemoteDataSource.apiService.getAppVersion(typeEnum)
}
