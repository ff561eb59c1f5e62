/*
 * Submits a pay password change that is checked by an SMS code, and sends each result on to the
 * view model's updatePayPasswordResult.
 */
package cn.selsalia.cargoownerclient.mine.settings

import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

class UpdatePayPasswordBySmsCodeAction(private val body: PayPasswordBody, private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // Takes the same body type as UpdatePayPasswordAction, and only the remote call differs.
        RemoteDataSource.updatePayPasswordBySmsCode(body).collect(UpdatePayPasswordBySmsCodeCollector(viewModel))
    }
}
