/*
 * Sends the OcrRequestBody as it is to RemoteDataSource.apiService and returns the DriverCardInfo
 * it reads back, wrapped in a BaseResponse, without checking or changing it.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody

suspend fun driverLicenseOcr(body: OcrRequestBody): BaseResponse<DriverCardInfo> {
    return RemoteDataSource.apiService.driverLicenseOcr(body)
}
