/*
 * Passes an OCR request body to the remote API's transport license OCR call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody

suspend fun transportLicenseOcr(body: OcrRequestBody) =
        RemoteDataSource.apiService.transportLicenseOcr(body)
