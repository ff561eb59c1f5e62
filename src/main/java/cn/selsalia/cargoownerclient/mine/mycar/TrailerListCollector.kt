/*
 * Relays each trailer list result unchanged into the view model's trailerListResult flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerInfo
import kotlinx.coroutines.flow.FlowCollector

class TrailerListCollector(
    private val viewModel: MyCarViewModel
) : FlowCollector<ApiResult<List<TrailerInfo>>> {
    /**
     * Suspends until the view model's flow accepts the list result, which paces the request flow.
     */
    override suspend fun emit(value: ApiResult<List<TrailerInfo>>) {
        viewModel.trailerListResult.emit(value)
    }

}
