/*
 * Holds each vehicle standards check result as the view model's current vehicleCheckResult.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleStandardCheckCollector(private val viewModel: MyCarViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // This assigns the result instead of emitting it, so a later result replaces an earlier
        // one.
        viewModel.vehicleCheckResult.value = value
    }
}
