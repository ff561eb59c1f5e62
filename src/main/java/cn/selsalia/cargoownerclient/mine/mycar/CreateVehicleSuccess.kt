/*
 * Callback usable as () -> Unit that shows a success toast and then calls the fragment's
 * showRemindDialog.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.utils.showShortToast

internal class CreateVehicleSuccess(private val trailerFragment: ConfirmTrailerInfoFragment) :
    Function0<Unit> {
    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        showShortToast("创建车辆成功")
        trailerFragment.showRemindDialog()
    }
}
