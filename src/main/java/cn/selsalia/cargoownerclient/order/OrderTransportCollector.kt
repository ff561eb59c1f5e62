package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo

import kotlinx.coroutines.flow.FlowCollector

class OrderTransportCollector(private val sendGoodsViewModel: SendGoodsViewModel) :
    FlowCollector<ApiResult<List<TransportDriverInfo>?>> {
    override suspend fun emit(value: ApiResult<List<TransportDriverInfo>?>) {
        // Forwards results unchanged; the driver list may be null rather than empty.
        sendGoodsViewModel.driverList.emit(value)
    }
}
