/*
 * Overload of getDriverList taking only a content string; unlike the paged version, its list
 * response type is non-null.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo

suspend fun getDriverList(content:String): BaseResponse<List<DriverItemInfo>> {
    return RemoteDataSource.apiService.getDriverList(content)
}
