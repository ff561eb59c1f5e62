/*
 * Forwards every ApiResult<Boolean> it receives from a flow into the view model's
 * payPasswordIsNull, unchanged, by calling its emit.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class CheckPayPasswordIsNullCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.payPasswordIsNull.emit(value)
    }
}
