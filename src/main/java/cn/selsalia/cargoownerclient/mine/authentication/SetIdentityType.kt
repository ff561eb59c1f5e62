/*
 * Shows the chosen identity, turns it into an authType code and tells the activity whether to show
 * the agent fields.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityEntCertificateBinding

/**
 * 选择了实名认证身份
 */
class SetIdentityType(
    private val binding: ActivityEntCertificateBinding,
    private val activity: EntAuthenticationActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        binding.itemSelectIdentity.content = content
        // Only an exact match with "授权人" gives authType 2; any other text gives 1 and hides the
        // agent view.
        val isAgent = (content == "授权人")
        activity.mEnterpriseInfo.authType = if (isAgent) 2 else 1
        activity.updateAgentView(isAgent)
    }
}
