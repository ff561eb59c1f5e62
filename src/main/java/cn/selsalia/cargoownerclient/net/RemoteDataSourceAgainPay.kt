/*
 * Sends a PayBody to apiService.againPay and returns that call's result directly.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.PayBody

internal suspend fun RemoteDataSource.againPay(body: PayBody) =
    apiService.againPay(body)
