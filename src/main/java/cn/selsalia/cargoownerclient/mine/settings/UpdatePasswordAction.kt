/*
 * Submits a password change and passes each result from the remote flow to the settings view
 * model.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

class UpdatePasswordAction(private val body: PasswordBody, private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // run suspends the caller until the remote flow completes.
        RemoteDataSource.updatePassword(body).collect(UpdatePasswordCollector(viewModel))
    }
}
