/*
 * Forwards each password change result into updatePasswordResult, the flow it shares with
 * UpdatePasswordByCodeCollector.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdatePasswordCollector(private val viewModel: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updatePasswordResult.emit(value)
    }

}
