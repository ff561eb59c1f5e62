/*
 * Collects results for the waybill detail screen. Each emission hides the loading indicator and
 * passes an ApiResult to handleResult, with UploadPicturesDoneAction as the follow-up.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityCollectorSeven(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The newest replayed value is used in place of the emitted one; the cast fails if it is
        // not an ApiResult.
        val result = (if (flow.replayCache.isNotEmpty()) flow.replayCache.last() else value) as ApiResult<*>
        activity.hideLoading()
        handleResult(result, UploadPicturesDoneAction(activity))
        // Clearing the replay cache keeps the same result from being handled again.
        if (flow.replayCache.isNotEmpty()) flow.resetReplayCache()
    }
}
