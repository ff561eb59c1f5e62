/*
 * Acts as the flow collector for paged transport list results: each WaybillListResponse result
 * goes unchanged into the view model's transportListResponse, in arrival order.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class TransportListCollector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<WaybillListResponse>> {
    override suspend fun emit(value: ApiResult<WaybillListResponse>) {
        model.transportListResponse.emit(value)
    }
}
