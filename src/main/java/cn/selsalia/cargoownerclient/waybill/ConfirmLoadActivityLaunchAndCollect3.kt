/*
 * After loading is confirmed, shows a toast, reports RESULT_OK to the caller, then closes the
 * activity.
 */
package cn.selsalia.cargoownerclient.waybill

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

internal class ConfirmLoadActivityLaunchAndCollect3(
    private val activity: ConfirmLoadActivity
) : () -> Unit {
    override fun invoke() {
        showShortToast("确认装货成功")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
