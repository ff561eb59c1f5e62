/*
 * Forwards each ApiResult<Boolean> from the reset-token password flow into the view model's
 * resetTokenPasswordResult, with one emit per collected value.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class ResetTokenUpdatePasswordCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.resetTokenPasswordResult.emit(value)
    }
}
