package cn.selsalia.cargoownerclient.net

// 转单结束
suspend fun transferEnd(id: String) =
        RemoteDataSource.apiService.transferEnd(id)
