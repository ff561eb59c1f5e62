/*
 * Forwards each phone number change result into the view model's updatePhoneNumberResult, in the
 * order the source flow emits them.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdatePhoneNumberCollector(private val viewModel: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updatePhoneNumberResult.emit(value)
    }
}
