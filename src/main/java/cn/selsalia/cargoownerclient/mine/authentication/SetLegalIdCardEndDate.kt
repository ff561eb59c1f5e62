/*
 * Shows the chosen legal-person ID-card validity date in its form item and stores the same value
 * in mEnterpriseInfo.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityEntCertificateBinding

/**
 * 选择了证件有效期
 */
class SetLegalIdCardEndDate(
    private val binding: ActivityEntCertificateBinding,
    private val activity: EntAuthenticationActivity
) : (String) -> Unit {
    override fun invoke(endDate: String) {
        binding.itemLegalIdcardEndDate.content = endDate
        activity.mEnterpriseInfo.legalPersonIdCardValidDate = endDate
    }
}
