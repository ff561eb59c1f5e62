/*
 * Passes payPassword to RemoteDataSource.setPayPassword and collects the result flow into the view
 * model through SetPayPasswordCollector, suspending until the flow completes.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.setPayPassword(payPassword: String, model: SettingsViewModel) {
    val flow = RemoteDataSource.setPayPassword(payPassword = payPassword)
    val setPasswordCollector = SetPayPasswordCollector(model)
    flow.collect(setPasswordCollector)
}
