/*
 * Shares PhoneNumberBody with updateAlternatePhoneNumber but calls apiService.updatePhoneNumber,
 * returning its response unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody

suspend fun updatePhoneNumber(body: PhoneNumberBody): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updatePhoneNumber(body)
}
