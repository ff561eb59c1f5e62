/*
 * Callback usable as () -> Unit that shows an update success toast, then calls the fragment's
 * setResultAndFinishPage.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.utils.showShortToast

internal class UpdateTrailerSuccess(private val trailerFragment: ConfirmTrailerInfoFragment) :
    Function0<Unit> {
    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        showShortToast("挂车信息修改成功")
        trailerFragment.setResultAndFinishPage()
    }
}
