/*
 * Forwards the OCR request body to the shared apiService's idCardOcr call and returns its response
 * unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody

internal suspend fun idCardOcr(body: OcrRequestBody): BaseResponse<IdCardInfo> =
    RemoteDataSource.apiService.idCardOcr(body)
