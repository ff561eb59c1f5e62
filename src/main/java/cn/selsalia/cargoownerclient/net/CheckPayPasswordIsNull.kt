package cn.selsalia.cargoownerclient.net

/**
 * 查询用户支付密码是否为空
 */
suspend fun checkPayPasswordIsNull()=
    RemoteDataSource.apiService.checkPayPasswordIsNull()
