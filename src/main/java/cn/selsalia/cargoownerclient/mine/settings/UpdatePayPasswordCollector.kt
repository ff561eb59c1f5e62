/*
 * Forwards each pay password result into updatePayPasswordResult, the flow it shares with
 * UpdatePayPasswordBySmsCodeCollector, so observers cannot tell the two apart.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdatePayPasswordCollector(private val viewModel: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updatePayPasswordResult.emit(value)
    }

}
