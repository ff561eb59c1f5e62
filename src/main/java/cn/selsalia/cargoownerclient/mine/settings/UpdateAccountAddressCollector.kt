/*
 * Relays each ApiResult<Boolean> from the account address update into the view model's
 * updateAccountAddress, with one emit per collected value.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAccountAddressCollector(private val model: SettingsViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        model.updateAccountAddress.emit(value)
    }
}
