/*
 * Submits body through RemoteDataSource.setOrResetPassword and collects the flow with
 * SetOrResetPasswordCollector, which writes each result into the view model's setPasswordResult.
 * It returns once the flow completes.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.ResetPasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.setOrResetPassword(body: ResetPasswordBody, model: SettingsViewModel) {
    val flow = RemoteDataSource.setOrResetPassword(body)
    val setPasswordCollector = SetOrResetPasswordCollector(model)
    flow.collect(setPasswordCollector)
}
