/*
 * Turns check-before-load API results from a shared flow into UI actions while the owner is at
 * least in minActiveState. Each result first hides the activity's loading indicator, then goes to
 * handleResult with a CheckBeforeLoadAction built from the activity and that result.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun waybillDetailLaunchAndCollect15(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<Any?>,
    activity: WaybillDetailActivity
) {
    // Collection is cancelled when the owner falls below minActiveState and starts afresh, replay
    // included, once the state is reached again.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A replayed value is handled instead of the emitted one, then the cache is cleared
                if (flow.replayCache.isEmpty().not()) {
                    val result =
                        flow.replayCache.last() as ApiResult<*>
                    activity.hideLoading()
                    result.handleResult(CheckBeforeLoadAction(activity, result as ApiResult<CheckBeforeLoadResult>))
                    // Clearing stops the next restart of collection from receiving this result
                    // again.
                    flow.resetReplayCache()
                } else {
                    val result = value as ApiResult<*>
                    activity.hideLoading()
                    result.handleResult(CheckBeforeLoadAction(activity, result as ApiResult<CheckBeforeLoadResult>))
                }
            }
        })
    }
}
