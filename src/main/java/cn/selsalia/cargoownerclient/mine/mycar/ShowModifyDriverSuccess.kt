/*
 * Shows the modify-driver success toast, then returns RESULT_OK to the caller and closes the
 * hosting activity.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Activity

import cn.selsalia.cargoownerclient.utils.showShortToast

class ShowModifyDriverSuccess(val fragment: ConfirmInfoFragment) : Function0<Unit> {
    override fun invoke() {
        showShortToast("修改司机信息成功")
        fragment.requireActivity().setResult(Activity.RESULT_OK)
        fragment.requireActivity().finish()
    }
}
