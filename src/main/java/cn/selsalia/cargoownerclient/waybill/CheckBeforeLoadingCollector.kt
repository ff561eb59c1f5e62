/*
 * Relays each load-check result, carrying a CheckBeforeLoadResult, into checkBeforeLoadingResult;
 * collectCheckBeforeLoading uses it as its collector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查能否装货
 */
internal class CheckBeforeLoadingCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<CheckBeforeLoadResult>> {
    override suspend fun emit(value: ApiResult<CheckBeforeLoadResult>) {
        // Values arrive in the order the source flow emits them.
        viewModel.checkBeforeLoadingResult.emit(value)
    }

}
