/*
 * Relays each over-payment check result into checkOverPayResponse, unchanged and in order.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查是否超额支付
 */
internal class CheckOverPayCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // This emit suspends until the view model's emit returns.
        viewModel.checkOverPayResponse.emit(value)
    }

}
