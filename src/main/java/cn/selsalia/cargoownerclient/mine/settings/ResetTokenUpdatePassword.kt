/*
 * Sends body to RemoteDataSource.resetTokenUpdatePassword and collects the resulting flow with
 * ResetTokenUpdatePasswordCollector, which puts each result into the view model's
 * resetTokenPasswordResult. The call suspends until the flow finishes.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.ResetTokenPasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.resetTokenUpdatePassword(body: ResetTokenPasswordBody, model: SettingsViewModel) {
    val flow = RemoteDataSource.resetTokenUpdatePassword(body)
    val collector = ResetTokenUpdatePasswordCollector(model)
    flow.collect(collector)
}
