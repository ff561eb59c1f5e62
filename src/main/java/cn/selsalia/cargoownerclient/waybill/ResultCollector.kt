package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ResultCollector<T>(
	val flow: MutableSharedFlow<ApiResult<T>>,
	val activity: ConfirmArrivedActivity,
	val scope: CoroutineScope
) :
	FlowCollector<ApiResult<T>> {
	override suspend fun emit(value: ApiResult<T>) {
		// A pending replayed result is handled instead of the emitted value, then cleared
		if (flow.replayCache.isNotEmpty()) {
			val result = flow.replayCache.last()
			// Loading is hidden before handleResult runs, whatever the result holds.
			activity.hideLoading()
			result.handleResult({
				showShortToast("更新成功")
			})
			// Without this reset every later emit would re-enter the branch above and handle the
			// cached result again.
			flow.resetReplayCache()
			return
		}
		val result = value
		activity.hideLoading()
		result.handleResult({
			showShortToast("更新成功")
		})
	}

}
