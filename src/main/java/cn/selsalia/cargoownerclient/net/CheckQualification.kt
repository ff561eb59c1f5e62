package cn.selsalia.cargoownerclient.net

/**
 * 校验车辆是否有从业资格
 */
suspend fun checkQualification(trunkId:String, userId:Int)=
    RemoteDataSource.apiService.checkQualification(trunkId, userId)
