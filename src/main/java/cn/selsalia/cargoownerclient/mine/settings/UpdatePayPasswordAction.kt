/*
 * Submits a pay password change and passes each result from the remote flow to the settings view
 * model.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

class UpdatePayPasswordAction(private val body: PayPasswordBody, private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // run suspends the caller until the remote flow completes.
        RemoteDataSource.updatePayPassword(body).collect(UpdatePayPasswordCollector(viewModel))
    }
}
