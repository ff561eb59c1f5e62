/*
 * Callback for a picked date string: it shows the date in itemDriverReleaseTime and stores it as
 * driverLicenseDateFirst on the activity's request, without calling checkDate.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityDriverAuthenticationBinding

class DriverLicenseFirstDateListener(
    private val binding: ActivityDriverAuthenticationBinding,
    private val activity: DriverAuthenticationActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.itemDriverReleaseTime.content = it
        activity.mDriverInfoRequest.driverLicenseDateFirst = it
    }
}
