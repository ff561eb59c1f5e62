/*
 * Sends a trailer-list API result to one of three ConfirmArrivedActivity dialogs based on the list
 * size. Null data is treated the same as an empty list.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer

internal class TrailerSelectionAction(
	private val result: ApiResult<List<TrunkTrailer>>,
	private val activity: ConfirmArrivedActivity
) :
	() -> Unit {
	override fun invoke() {
		val trunkTrailers = result.data
		when {
			trunkTrailers.isNullOrEmpty() -> {
				//无车辆
				activity.showNoTrailerDialog()
			}
			trunkTrailers.size == 1 -> {
				//只有一台车，直接展示确认弹窗
				activity.confirmTrailerDialog(trunkTrailers[0])
			}
			else -> {
				//多台车需要手动选择一台
				activity.selectTrailerDialog(trunkTrailers)
			}
		}
	}

}
