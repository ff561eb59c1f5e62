/*
 * Collects transport summary results and re-emits each one, unchanged and in arrival order, into
 * the view model's transportSumInfo.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TransportSumInfo
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class TransportSumCollector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<TransportSumInfo>> {
    override suspend fun emit(value: ApiResult<TransportSumInfo>) {
        model.transportSumInfo.emit(value)
    }
}
