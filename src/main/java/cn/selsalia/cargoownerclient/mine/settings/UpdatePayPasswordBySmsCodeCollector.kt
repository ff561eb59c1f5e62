/*
 * Forwards each SMS-code pay password result into updatePayPasswordResult, which
 * UpdatePayPasswordCollector also feeds.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdatePayPasswordBySmsCodeCollector(private val viewModel: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updatePayPasswordResult.emit(value)
    }

}
