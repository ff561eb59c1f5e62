/*
 * Shares PayPasswordBody with updatePayPassword but calls apiService.updatePayPasswordBySmsCode,
 * returning its response unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody

suspend fun updatePayPasswordBySmsCode(body: PayPasswordBody): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updatePayPasswordBySmsCode(body)
}
