package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.TransferBody

// 订单转单
suspend fun transferOrder(body: TransferBody) =
        RemoteDataSource.apiService.transferOrder(body)
