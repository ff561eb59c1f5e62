/*
 * Relays each system date result unchanged into the view model's systemDate flow, the same flow
 * OrderPageCombiner writes to.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class SystemDateCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        viewModel.systemDate.emit(value)
    }
}
