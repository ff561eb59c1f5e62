/*
 * Suspends while apiService.login takes the login body, then returns its response unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.login.bean.LoginBody
import cn.selsalia.cargoownerclient.login.bean.LoginResponse

internal suspend fun login(body: LoginBody): BaseResponse<LoginResponse> =
    RemoteDataSource.apiService.login(body)
