package cn.selsalia.cargoownerclient.net

/**
 * 检查车型
 */
suspend fun checkTrunkType(trunkType:String)=
    RemoteDataSource.apiService.checkTrunkType(trunkType)
