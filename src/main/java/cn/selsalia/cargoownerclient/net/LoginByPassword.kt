/*
 * Sends the password login body through apiService.loginByPassword and returns that response
 * directly.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import cn.selsalia.cargoownerclient.login.bean.PasswordLoginBody

internal suspend fun loginByPassword(body: PasswordLoginBody): BaseResponse<LoginResponse> =
    RemoteDataSource.apiService.loginByPassword(body)
