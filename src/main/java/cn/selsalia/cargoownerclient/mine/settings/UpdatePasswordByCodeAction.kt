/*
 * Submits a password change that is checked by a code, and passes each result through
 * UpdatePasswordByCodeCollector.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

class UpdatePasswordByCodeAction(private val body: PasswordBody, private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // Results go to updatePasswordResult, the same flow that UpdatePasswordAction's collector
        // feeds.
        RemoteDataSource.updatePasswordByCode(body).collect(UpdatePasswordByCodeCollector(viewModel))
    }
}
