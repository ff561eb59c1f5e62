/*
 * Suspends while RemoteDataSource.apiService updates the alternate phone number, returning its
 * BaseResponse unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody

suspend fun updateAlternatePhoneNumber(body: PhoneNumberBody): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updateAlternatePhoneNumber(body)
}
