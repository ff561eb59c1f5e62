/*
 * Suspends on apiService.updatePassword with the PasswordBody, returning the Boolean BaseResponse
 * without inspecting it.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody

suspend fun updatePassword(body: PasswordBody): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updatePassword(body)
}
