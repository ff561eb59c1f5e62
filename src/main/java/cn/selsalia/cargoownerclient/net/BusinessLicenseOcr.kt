package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.BusinessLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody

/**
 * # 营业执照OCR识别
 *
 * @param [body] 请求数据
 *
 * */
internal suspend fun businessLicenseOcr(
    body: OcrRequestBody
): BaseResponse<BusinessLicenseInfo> =
    RemoteDataSource.apiService.businessLicenseOcr(body)
