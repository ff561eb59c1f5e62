package cn.selsalia.cargoownerclient.net

// 修改常用地址
suspend fun updateAccountAddress(code: String?, frequentPlaceCode: String?, frequentPlaceName: String?, scene: Int) =
        RemoteDataSource.apiService.updateAccountAddress(code, frequentPlaceCode, frequentPlaceName, scene)
