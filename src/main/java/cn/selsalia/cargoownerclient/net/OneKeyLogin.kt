/*
 * Forwards the one-key login body to apiService.oneKeyLogin and returns its response unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.login.bean.OneKeyLoginBody
import cn.selsalia.cargoownerclient.login.bean.OneKeyLoginResponse

internal suspend fun oneKeyLogin(body: OneKeyLoginBody): BaseResponse<OneKeyLoginResponse> =
    RemoteDataSource.apiService.oneKeyLogin(body)
