/*
 * Forwards each driver-list ApiResult, whose list may be null, to the view model's driverList; the
 * collector keeps no state of its own beyond the model reference.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class OrderTransportCollector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<List<TransportDriverInfo>?>> {
    override suspend fun emit(value: ApiResult<List<TransportDriverInfo>?>) {
        model.driverList.emit(value)
    }
}
