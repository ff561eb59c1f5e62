/*
 * Shows the create-success toast, then hands off to the fragment's remind dialog.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.utils.showShortToast

class ShowCreateSuccess(val fragment: ConfirmInfoFragment) : Function0<Unit> {
    override fun invoke() {
        showShortToast("创建车辆成功")
        fragment.showRemindDialog()
    }
}
