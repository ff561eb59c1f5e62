/*
 * Relays each paged trunk list result unchanged into the view model's trunkPageResponse flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkListResponse
import kotlinx.coroutines.flow.FlowCollector

class TrunkPageCollector(
    private val viewModel: MyCarViewModel
) : FlowCollector<ApiResult<TrunkListResponse>> {
    /**
     * Suspends until that flow accepts the value.
     */
    override suspend fun emit(value: ApiResult<TrunkListResponse>) {
        viewModel.trunkPageResponse.emit(value)
    }

}
