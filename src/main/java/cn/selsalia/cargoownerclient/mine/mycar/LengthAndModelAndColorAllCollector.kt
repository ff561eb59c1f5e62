/*
 * Relays each length, model and colour lookup result unchanged into the view model's
 * lengthModelColorData flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.LengthModelColorData
import kotlinx.coroutines.flow.FlowCollector

class LengthAndModelAndColorAllCollector(
    private val viewModel: MyCarViewModel
) : FlowCollector<ApiResult<LengthModelColorData>> {
    /**
     * Suspends until that flow accepts the value, so the upstream request flow waits on the view
     * model.
     */
    override suspend fun emit(value: ApiResult<LengthModelColorData>) {
        viewModel.lengthModelColorData.emit(value)
    }

}
