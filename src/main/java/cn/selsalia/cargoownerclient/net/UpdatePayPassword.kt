/*
 * Forwards the PayPasswordBody to apiService.updatePayPassword and hands back its BaseResponse
 * without checking it.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody

suspend fun updatePayPassword(body: PayPasswordBody): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updatePayPassword(body)
}
