/*
 * Shows the modify-success toast, then hands off to the fragment's remind dialog.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.utils.showShortToast

class ShowModifySuccess(val fragment: ConfirmInfoFragment) : Function0<Unit> {
    override fun invoke() {
        showShortToast("修改车辆信息成功")
        fragment.showRemindDialog()
    }
}
