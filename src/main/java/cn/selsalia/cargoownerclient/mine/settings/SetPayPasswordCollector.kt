/*
 * Forwards each ApiResult<Boolean> from setting the pay password, unchanged, into the view model's
 * setPayPasswordResult, with one emit per collected value.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class SetPayPasswordCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.setPayPasswordResult.emit(value)
    }
}
