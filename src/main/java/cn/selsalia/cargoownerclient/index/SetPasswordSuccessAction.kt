/*
 * Shows a short toast after a password is set, then reloads user info.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.utils.showShortToast

internal class SetPasswordSuccessAction(private val fragment: IndexFragment) : () -> Unit  {
    override fun invoke() {
        showShortToast("设置成功")
        fragment.mCenterViewModel.getUserInfo()
    }

}
