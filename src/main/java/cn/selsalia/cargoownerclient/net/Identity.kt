/*
 * Hands the bean to apiService.identity and returns its String response untouched.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean

internal suspend fun identity(bean: UserIdentityBean): BaseResponse<String> =
    RemoteDataSource.apiService.identity(bean)
