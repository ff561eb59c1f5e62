/*
 * Callback for a picked date string: it shows the date in itemDriverFrom and stores it as
 * driverLicenseDateStart, without calling checkDate.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityDriverAuthenticationBinding

class DriverLicenseStartDateListener(
    private val binding: ActivityDriverAuthenticationBinding,
    private val activity: DriverAuthenticationActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.itemDriverFrom.content = it
        activity.mDriverInfoRequest.driverLicenseDateStart = it
    }
}
