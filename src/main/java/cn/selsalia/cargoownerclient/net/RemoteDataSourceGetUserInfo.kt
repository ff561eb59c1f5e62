/*
 * Suspending call taking no arguments that returns RemoteDataSource.apiService.getUserInfo's
 * BaseResponse unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.bean.UserInfo

suspend fun getUserInfo(): BaseResponse<UserInfo> {
    return RemoteDataSource.apiService.getUserInfo()
}
