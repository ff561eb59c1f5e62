/*
 * Forwards each alternate phone number result into the view model's
 * updateAlternatePhoneNumberResult, in the order the source flow emits them.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateAlternatePhoneNumberCollector(private val viewModel: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.updateAlternatePhoneNumberResult.emit(value)
    }

}
