/*
 * Takes the same PasswordBody as updatePassword but routes it to apiService.updatePasswordByCode,
 * returning its response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody

suspend fun updatePasswordByCode(body: PasswordBody): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updatePasswordByCode(body)
}
