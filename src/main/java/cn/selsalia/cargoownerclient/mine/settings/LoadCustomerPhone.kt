/*
 * Fetches the customer phone for contactEnum from RemoteDataSource and collects that flow through
 * CustomerPhoneCollector, suspending until the flow completes.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadCustomerPhone(contactEnum: String, model: SettingsViewModel) {
    val flow = RemoteDataSource.getCustomerPhone(contactEnum)
    val collector = CustomerPhoneCollector(model)
    flow.collect(collector)
}
