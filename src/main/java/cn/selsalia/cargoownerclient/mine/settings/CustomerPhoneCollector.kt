/*
 * Passes each ApiResult<String> collected from a flow straight to the view model's customerPhone
 * and suspends while that emit runs.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class CustomerPhoneCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        model.customerPhone.emit(value)
    }
}
