/*
 * Forwards each code-based password result into updatePasswordResult, which
 * UpdatePasswordCollector also feeds, so observers see both kinds of result alike.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdatePasswordByCodeCollector(private val viewModel: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updatePasswordResult.emit(value)
    }

}
