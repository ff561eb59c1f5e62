/*
 * Forwards the OCR body to apiService.qualificationOcr and returns its response unchanged, so
 * callers must run it from a coroutine.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.QualificationInfo

internal suspend fun qualificationOcr(body: OcrRequestBody): BaseResponse<QualificationInfo> =
    RemoteDataSource.apiService.qualificationOcr(body)
