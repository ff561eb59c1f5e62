package cn.selsalia.cargoownerclient.net

/**
 * 查询用户密码是否为空
 */
suspend fun checkPasswordIsEmpty()=
    RemoteDataSource.apiService.checkPasswordIsEmpty()
