/*
 * Suspending call taking no arguments that returns RemoteDataSource.apiService.getUserIdentity's
 * BaseResponse unchanged, so it must run inside a coroutine.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean

suspend fun getUserIdentity(): BaseResponse<UserIdentityBean> {
    return RemoteDataSource.apiService.getUserIdentity()
}
