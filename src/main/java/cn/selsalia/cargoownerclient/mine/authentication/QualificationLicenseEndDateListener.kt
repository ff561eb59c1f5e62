/*
 * Callback for a picked date string: it shows the date in itemQualificationTo, stores it as
 * qualificationLicenseDateEnd on the activity's request, then passes it to checkDate.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityDriverAuthenticationBinding

class QualificationLicenseEndDateListener(
    private val binding: ActivityDriverAuthenticationBinding,
    private val activity: DriverAuthenticationActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        with(binding){
            itemQualificationTo.content = it
            activity.mDriverInfoRequest.qualificationLicenseDateEnd = it
            activity.checkDate(it)
        }
    }
}
