/*
 * Relays close-order results to the view model, with one emit for each value that the action's
 * collect call passes in.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/** 封装关闭订单的数据收集器：负责把关闭订单的结果发回 UI 层去处理 */
internal class CloseOrderCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // The value is passed through unchanged, so closeOrderResult sees every result in the
        // order the flow produced it.
        viewModel.closeOrderResult.emit(value)
    }
}
