/*
 * Callback usable as () -> Unit that shows a success toast and then calls the fragment's
 * setResultAndFinishPage.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.utils.showShortToast

internal class CreateTrailerSuccess(private val trailerFragment: ConfirmTrailerInfoFragment) :
    Function0<Unit> {
    override fun invoke() {
        handleSuccess()
    }

    fun handleSuccess() {
        showShortToast("创建挂车成功")
        trailerFragment.setResultAndFinishPage()
    }
}
