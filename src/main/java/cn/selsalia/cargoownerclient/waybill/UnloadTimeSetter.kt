/*
 * Takes an unload time string and stores it in both the unload-time item's displayed content and
 * the activity's mArrivedTime.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.databinding.ActivityConfirmArrivedBinding

internal class UnloadTimeSetter(
	private val binding: ActivityConfirmArrivedBinding,
	private val activity: ConfirmArrivedActivity
) :
	(String) -> Unit {
	override fun invoke(it: String) {
		binding.itemUnloadTime.content = it
		activity.mArrivedTime = it
	}
}
