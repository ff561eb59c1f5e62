/*
 * Relays each trailer detail result unchanged into the view model's trailerDetailResult flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import kotlinx.coroutines.flow.FlowCollector

class TrailerDetailCollector(
    private val viewModel: MyCarViewModel
) : FlowCollector<ApiResult<TrailerDetailInfo>> {
    /**
     * Each upstream emission waits here until the view model's flow accepts it.
     */
    override suspend fun emit(value: ApiResult<TrailerDetailInfo>) {
        viewModel.trailerDetailResult.emit(value)
    }

}
