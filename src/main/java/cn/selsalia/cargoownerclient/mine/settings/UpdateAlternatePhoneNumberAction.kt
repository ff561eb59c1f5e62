/*
 * Submits an alternate phone number change and passes each result from the remote flow to the
 * settings view model.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

class UpdateAlternatePhoneNumberAction(private val body: PhoneNumberBody, private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // run suspends the caller until the remote flow completes, and the collector forwards each
        // result it emits.
        RemoteDataSource.updateAlternatePhoneNumber(body).collect(UpdateAlternatePhoneNumberCollector(viewModel))
    }
}
