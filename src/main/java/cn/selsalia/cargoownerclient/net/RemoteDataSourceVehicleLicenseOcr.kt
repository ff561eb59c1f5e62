/*
 * Sends an OcrRequestBody to the API service's vehicleLicenseOcr, with the result typed as
 * BaseResponse<DrivingLicenseInfo>.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody

suspend fun vehicleLicenseOcr(body: OcrRequestBody): BaseResponse<DrivingLicenseInfo> = RemoteDataSource.apiService.vehicleLicenseOcr(body)
