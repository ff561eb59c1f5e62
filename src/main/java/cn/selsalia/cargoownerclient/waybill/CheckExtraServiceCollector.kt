/*
 * Relays each extra-service check result into checkExtraServiceResult; collectCheckExtraService
 * drives it.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查额外服务
 */
internal class CheckExtraServiceCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // Each value is passed on unchanged.
        viewModel.checkExtraServiceResult.emit(value)
    }
}
