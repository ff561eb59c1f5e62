/*
 * Relays each cargo-confirmation result from a flow into cargoConfirmResult, one value per emit
 * call.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 货物确认
 */
internal class CargoConfirmCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // The value is handed on unchanged, whether it reports success or failure.
        viewModel.cargoConfirmResult.emit(value)
    }
}
