/*
 * Relays each trailer removal result unchanged into the view model's deleteTrailerResult flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class RemoveTrailerCollector(
    private val viewModel: MyCarViewModel
): FlowCollector<ApiResult<Boolean>> {
    /**
     * Suspends until that flow accepts the value.
     */
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.deleteTrailerResult.emit(value)
    }

}
