package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.TransferBody

//订单转单结果详情
suspend fun transferDetail(body: TransferBody) =
        RemoteDataSource.apiService.transferDetail(body)
