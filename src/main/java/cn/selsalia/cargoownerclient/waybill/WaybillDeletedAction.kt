/*
 * Toasts the deletion, returns RESULT_OK to the launching screen and finishes the waybill detail
 * activity.
 */
package cn.selsalia.cargoownerclient.waybill

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

class WaybillDeletedAction(
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        showShortToast("运单已删除")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
