/*
 * Passes code, frequentPlaceCode, frequentPlaceName and scene by name to
 * RemoteDataSource.updateAccountAddress. It then collects the flow through
 * UpdateAccountAddressCollector so each result reaches the view model's updateAccountAddress, and
 * suspends until the flow ends.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateAccountAddress(code: String, frequentPlaceCode: String, frequentPlaceName: String, scene: Int, model: SettingsViewModel) {
    val flow = RemoteDataSource.updateAccountAddress(code = code, frequentPlaceCode = frequentPlaceCode, frequentPlaceName = frequentPlaceName, scene = scene)
    val usualAddressUCollector = UpdateAccountAddressCollector(model)
    flow.collect(usualAddressUCollector)
}
