/*
 * Hides the loading indicator and hands each result from a shared flow to handleResult. The result
 * goes with an UnfreezeSuccessAction that holds the result typed as ApiResult<Boolean> and the
 * activity.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityLaunchAndCollect14Collector<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // When the replay cache is not empty, its newest entry is handled instead of value.
        if (flow.replayCache.isEmpty()) {
            val result = (value as ApiResult<*>)
            activity.hideLoading()
            handleResult(
                result, UnfreezeSuccessAction(
                    result as ApiResult<Boolean>,
                    activity
                )
            )
        } else {
            // A replayed result takes precedence and is cleared once handled
            val result = flow.replayCache.last() as ApiResult<*>
            activity.hideLoading()
            handleResult(
                result, UnfreezeSuccessAction(
                    result as ApiResult<Boolean>,
                    activity
                )
            )
            // Clearing the replay cache stops the same result from being handled again after
            // collection restarts.
            flow.resetReplayCache()
        }
    }
}
