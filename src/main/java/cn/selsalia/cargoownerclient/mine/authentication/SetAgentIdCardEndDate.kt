/*
 * Stores the chosen agent ID-card validity date in mEnterpriseInfo; it sets no form field.
 */
package cn.selsalia.cargoownerclient.mine.authentication

/**
 * 选择了授权人身份证证件有效期
 */
class SetAgentIdCardEndDate(private val activity: EntAuthenticationActivity):
    (String) -> Unit {
    override fun invoke(endDate: String) {
        activity.mEnterpriseInfo.agentIdCardValidDate = endDate
    }
}
