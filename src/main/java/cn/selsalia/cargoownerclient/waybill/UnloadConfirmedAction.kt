/*
 * When invoked, shows a toast, sets ConfirmArrivedActivity's result to RESULT_OK and finishes it.
 */
package cn.selsalia.cargoownerclient.waybill

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

internal class UnloadConfirmedAction(private val activity: ConfirmArrivedActivity) :
	() -> Unit {
	override fun invoke() {
		showShortToast("确认已卸货")
		// Must run before finish() so the result reaches the launching activity.
		activity.setResult(Activity.RESULT_OK)
		activity.finish()
	}

}
