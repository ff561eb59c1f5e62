/*
 * Callback usable as () -> Unit that shows an update success toast, then calls the fragment's
 * showRemindDialog.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.utils.showShortToast

internal class UpdateVehicleSuccess(private val trailerFragment: ConfirmTrailerInfoFragment) :
    Function0<Unit> {
    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        showShortToast("车辆信息修改成功")
        trailerFragment.showRemindDialog()
    }
}
