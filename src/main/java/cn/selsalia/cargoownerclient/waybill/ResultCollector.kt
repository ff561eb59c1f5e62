/*
 * Handles each API result that reaches a flow collector: it hides the activity's loading
 * indicator, then passes the result to handleResult. If the flow's replay cache is not empty, the
 * newest cached result is handled in place of the emitted value, and the cache is cleared
 * afterwards. A ConfirmLoadActivity gets a ConfirmLoadActivityLaunchAndCollect3 handler, and any
 * other activity gets a lambda that shows the 更新成功 toast.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ResultCollector<T>(
	val flow: MutableSharedFlow<T>,
	val scope: CoroutineScope,
	val activity: BaseActivity<*>
) :
	FlowCollector<T> {
	/**
	 * Reorders the arguments and upcasts the ConfirmArrivedActivity so it matches the primary
	 * constructor.
	 */
	constructor(flow: MutableSharedFlow<T>, activity: ConfirmArrivedActivity, scope: CoroutineScope) :
		this(flow, scope, activity as BaseActivity<*>)

	override suspend fun emit(value: T) {
		if (activity is ConfirmLoadActivity) {
			// Follows the same replay-first rule as the general path below, but uses the
			// activity-specific handler.
			if(flow.replayCache.isNotEmpty()){
				val result = flow.replayCache.last() as ApiResult<*>
				activity.hideLoading()
				handleResult(result,ConfirmLoadActivityLaunchAndCollect3(activity))
				flow.resetReplayCache()
				return
			}
			val result = value as ApiResult<*>
			activity.hideLoading()
			handleResult(result,ConfirmLoadActivityLaunchAndCollect3(activity))
			return
		}
		// A pending replayed result is handled instead of the emitted value, then cleared
		if (flow.replayCache.isNotEmpty()) {
			val result = flow.replayCache.last() as ApiResult<*>
			activity.hideLoading()
			result.handleResult({
				showShortToast("更新成功")
			})
			flow.resetReplayCache()
			return
		}
		// The replay cache is empty here, so the emitted value itself is handled and nothing is
		// reset.
		val result = value as ApiResult<*>
		activity.hideLoading()
		result.handleResult({
			showShortToast("更新成功")
		})
	}

}
