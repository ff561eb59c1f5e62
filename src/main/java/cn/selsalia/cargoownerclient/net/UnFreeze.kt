package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.UnfreezeBody

// 解冻
suspend fun unFreeze(body: UnfreezeBody) =
    RemoteDataSource.apiService.unFreeze(body)
