package cn.selsalia.cargoownerclient.net

// 解除绑定
suspend fun unbindJPushId(userId: Int) =
        RemoteDataSource.apiService.unbindJPushId(userId)
