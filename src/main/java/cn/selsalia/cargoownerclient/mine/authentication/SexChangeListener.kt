/*
 * Shows the picked sex in its item and maps it onto the identity request: "男" gives 1, "女" gives
 * 2, and any other string leaves sex unchanged.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.databinding.ActivityCargoAuthenticationBinding

/** setListeners 内性别选择 lambda */
internal class SexChangeListener(
    private val binding: ActivityCargoAuthenticationBinding,
    private val activity: CargoOwnerAuthActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.itemSex.content = it
        if (it == "男") {
            activity.mIdentityRequest.sex = 1
        } else if (it == "女") {
            activity.mIdentityRequest.sex = 2
        }
    }
}
