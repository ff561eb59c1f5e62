/*
 * Relays each manual-sync ApiResult it receives as a flow collector straight into the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ManualSyncCostCollector(private val viewModel: WayBillViewModel):FlowCollector<ApiResult<Boolean>> {
    /**
     * Passing this object to collect routes every value here.
     */
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.manualSyncResult.emit(value)
    }
}
