/*
 * Applies a picked authentication way to the screen and to the activity's shared identity request,
 * so the mobile item's visibility and verifiedWay always change together.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityCargoAuthenticationBinding
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible

/** setListeners 内认证方式选择 lambda */
internal class AuthWayChangeListener(
    private val binding: ActivityCargoAuthenticationBinding,
    private val activity: CargoOwnerAuthActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.itemAuthWay.content = it
        // Only the last entry of mAuthenticationItems selects the mobile way, and an empty list
        // makes last() throw.
        if (it == activity.mAuthenticationItems.last()) {
            binding.itemMobile.setVisible()
            activity.mIdentityRequest.verifiedWay = "4"
        } else {
            binding.itemMobile.setGone()
            activity.mIdentityRequest.verifiedWay = "9"
        }
    }
}
