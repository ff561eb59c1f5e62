/*
 * Suspending lookup of one driver's information by numeric id, delegated to the shared remote API
 * service.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo

suspend fun getDriver(id: Int): BaseResponse<DriverInfo> {
    return RemoteDataSource.apiService.getDriver(id)
}
