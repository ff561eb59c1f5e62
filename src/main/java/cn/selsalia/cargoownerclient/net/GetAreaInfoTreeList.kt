/*
 * Asks RemoteDataSource.apiService for the area tree, then returns the RegionBean list response
 * unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.database.RegionBean

suspend fun getAreaInfoTreeList(): BaseResponse<List<RegionBean>> {
    return RemoteDataSource.apiService.getAreaInfoTreeList()
}
