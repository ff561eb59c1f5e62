/*
 * Relays each ApiResult<Boolean> from the trunk-update flow into the view model's
 * updateTrunkResult, unchanged.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateTrunkCollector(
    private val viewModel: MyCarViewModel
) : FlowCollector<ApiResult<Boolean>> {
    /**
     * Runs once per upstream emission.
     */
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updateTrunkResult.emit(value)
    }

}
