/*
 * Hides the loading indicator and hands each ApiResult from a shared flow to handleResult, with an
 * action built on the waybill detail activity.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityLaunchAndCollect12Collector<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // When replayed values exist, the newest cached result is handled instead of value.
        if (flow.replayCache.isEmpty()) {
            val result = (value as ApiResult<*>)
            activity.hideLoading()
            handleResult(result, WaybillDetailActivityLaunchAndCollect12Action(activity))
        } else {
            // A replayed result takes precedence and is cleared once handled
            val result = flow.replayCache.last() as ApiResult<*>
            activity.hideLoading()
            handleResult(result, WaybillDetailActivityLaunchAndCollect12Action(activity))
            // Clearing the cache stops a restarted collection from handling the same result again.
            flow.resetReplayCache()
        }
    }
}
