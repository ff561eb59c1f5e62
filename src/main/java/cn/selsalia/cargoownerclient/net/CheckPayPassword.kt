package cn.selsalia.cargoownerclient.net

/**验证支付密码
 */
suspend fun checkPayPassword(payPassword:String)=
    RemoteDataSource.apiService.checkPayPassword(payPassword)
