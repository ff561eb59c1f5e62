/*
 * Forwards each loading-confirmation result into the view model's confirmLoadingResult exactly as
 * received, with one emit for each value the action's flow yields.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/** 封装确认装货的数据收集器：负责把确认装货的结果发回 UI 层去处理 */
internal class ConfirmLoadingCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.confirmLoadingResult.emit(value)
    }
}
