/*
 * Callback for a picked date string: it shows the date in itemDriverTo, stores it as
 * driverLicenseDateEnd on the activity's request, then passes it to checkDate.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityDriverAuthenticationBinding

class DriverLicenseEndDateListener(
    private val binding: ActivityDriverAuthenticationBinding,
    private val activity: DriverAuthenticationActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        with(binding) {
            itemDriverTo.content = it
            activity.mDriverInfoRequest.driverLicenseDateEnd = it
            activity.checkDate(it)
        }
    }
}
