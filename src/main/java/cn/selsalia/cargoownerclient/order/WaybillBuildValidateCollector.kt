/*
 * Passes each ApiResult carrying WaybillValidInfo from a waybill-build validation to the view
 * model, emitting it unchanged on waybillValidInfo, with no filtering.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WaybillBuildValidateCollector(private val viewModel: SendGoodsViewModel) :
    FlowCollector<ApiResult<WaybillValidInfo>> {
    override suspend fun emit(value: ApiResult<WaybillValidInfo>) {
        viewModel.waybillValidInfo.emit(value)
    }
}
