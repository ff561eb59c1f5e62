package cn.selsalia.cargoownerclient.net

/**查询是否超额
 */
suspend fun checkOverPay()=
    RemoteDataSource.apiService.checkOverPay()
