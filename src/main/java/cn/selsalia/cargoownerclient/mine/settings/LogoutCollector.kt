/*
 * Relays each collected ApiResult<Boolean> unchanged to the view model's logoutResult, with one
 * emit per value.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.logoutResult.emit(value)
    }
}
