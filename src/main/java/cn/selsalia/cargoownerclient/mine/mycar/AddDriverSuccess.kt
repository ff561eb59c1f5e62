/*
 * Callback object usable as () -> Unit: invoking it shows a success toast, then sets RESULT_OK on
 * the fragment's activity before finishing that activity.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

internal class AddDriverSuccess(private val trailerFragment: ConfirmTrailerInfoFragment) :
    Function0<Unit> {
    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        showShortToast("添加司机信息成功")
        trailerFragment.requireActivity().setResult(Activity.RESULT_OK)
        trailerFragment.requireActivity().finish()
    }
}
