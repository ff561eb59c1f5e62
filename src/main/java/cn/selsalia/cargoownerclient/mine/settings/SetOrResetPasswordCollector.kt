/*
 * Relays each ApiResult<String> to the view model's setPasswordResult; the payload here is a
 * String, not a Boolean as in the pay-password collector.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class SetOrResetPasswordCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        model.setPasswordResult.emit(value)
    }
}
