package cn.selsalia.cargoownerclient.net

/**查询挂车是否已存在
 */
suspend fun checkTrailerExist(number:String)=
    RemoteDataSource.apiService.checkTrailerExist(number)
