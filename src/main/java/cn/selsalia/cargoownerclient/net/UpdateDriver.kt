/*
 * Forwards the DriverInfo to apiService.updateDriver and returns the Boolean BaseResponse
 * unchanged, suspending meanwhile.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo

suspend fun updateDriver(info: DriverInfo): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updateDriver(info)
}
