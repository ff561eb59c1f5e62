/*
 * Sends the SMS code request body through apiService; the Boolean payload may be null.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody

suspend fun RemoteDataSource.getSmsCode(body: SmsCodeRequestBody): BaseResponse<Boolean?> =
    apiService.getSmsCode(body)
