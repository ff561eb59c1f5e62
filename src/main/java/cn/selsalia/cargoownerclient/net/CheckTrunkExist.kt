package cn.selsalia.cargoownerclient.net

/**查询车辆是否已存在
 */
suspend fun checkTrunkExist(number:String,trunkId:Int)=
    RemoteDataSource.apiService.checkTrunkExist(number, trunkId)
