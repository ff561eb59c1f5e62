package cn.selsalia.cargoownerclient.net

//转单进度查询
suspend fun transferProgress(id: String) =
        RemoteDataSource.apiService.transferProgress(id)
