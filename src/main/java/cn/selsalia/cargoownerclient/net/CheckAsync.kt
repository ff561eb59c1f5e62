package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.login.captcha.CaptchaCheckIt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaCheckOt

/**
 * # 滑块验证 - 非受理验证.
 *
 * @param [body] 非受理验证字段
 * */
internal suspend fun checkAsync(
    body: CaptchaCheckOt
): BaseResponse<CaptchaCheckIt> =
    RemoteDataSource.apiService.checkAsync(body)
