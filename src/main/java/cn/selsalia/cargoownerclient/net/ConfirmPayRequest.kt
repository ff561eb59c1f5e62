/*
 * Forwards the payment body to the API service's pay confirmation call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.PayBody

internal suspend fun confirmPayRequest(
    body: PayBody
) = RemoteDataSource.apiService.confirmPay(
    body
)
