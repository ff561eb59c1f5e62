package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.PayLimitationBody

/**支付限额校验
 */
suspend fun checkPaymentLimit(body: PayLimitationBody)=
    RemoteDataSource.apiService.checkPaymentLimit(body)
