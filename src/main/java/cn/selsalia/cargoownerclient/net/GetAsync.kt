/*
 * Sends the CaptchaGetOt request body to RemoteDataSource.apiService and returns the CaptchaGetIt
 * response, wrapped in a BaseResponse, without changing it.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.login.captcha.CaptchaGetIt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaGetOt

suspend fun getAsync(body: CaptchaGetOt): BaseResponse<CaptchaGetIt> {
    return RemoteDataSource.apiService.getAsync(body)
}
