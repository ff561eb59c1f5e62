/*
 * Relays each collected ApiResult<Boolean> to the view model's exitResult through its emit,
 * without inspecting or altering it.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class ExitCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.exitResult.emit(value)
    }
}
