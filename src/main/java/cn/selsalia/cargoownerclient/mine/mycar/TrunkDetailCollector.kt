/*
 * Relays each trunk detail result unchanged into the view model's trunkDetailResult flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import kotlinx.coroutines.flow.FlowCollector

class TrunkDetailCollector(
    private val viewModel: MyCarViewModel
) : FlowCollector<ApiResult<TrunkDetailInfo>> {
    /**
     * Suspends until that flow accepts the value.
     */
    override suspend fun emit(value: ApiResult<TrunkDetailInfo>) {
        viewModel.trunkDetailResult.emit(value)
    }

}
