/*
 * Hands idCard unchanged to apiService.getIdentityByIdCard; any exception it throws reaches the
 * caller.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean

suspend fun getIdentityByIdCard(idCard: String): BaseResponse<UserIdentityBean>{
    return RemoteDataSource.apiService.getIdentityByIdCard(idCard)
}
