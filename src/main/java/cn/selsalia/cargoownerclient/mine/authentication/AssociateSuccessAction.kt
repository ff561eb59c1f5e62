/*
 * Ends the screen after a successful driver association: it shows a toast, sets RESULT_OK, then
 * finishes.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

//关联成功提示
class AssociateSuccessAction(
    private val activity: AuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        showShortToast("关联司机成功")
        // Set before finish so the launching screen receives OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
