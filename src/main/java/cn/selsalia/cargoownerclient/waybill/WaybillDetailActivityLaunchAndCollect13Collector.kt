/*
 * Hides the loading indicator and hands each result from a shared flow to handleResult. The result
 * goes with an UpdateOnlineStatusAction that holds the activity and the result typed as
 * ApiResult<TrunkOnlineInfo>.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityLaunchAndCollect13Collector<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If replayed values exist, the newest cached result replaces value.
        if (flow.replayCache.isEmpty()) {
            val result = (value as ApiResult<*>)
            activity.hideLoading()
            // The cast to ApiResult<TrunkOnlineInfo> is unchecked because of type erasure, so it
            // does not verify the payload type.
            handleResult(
                result, UpdateOnlineStatusAction(
                    activity, result as ApiResult<TrunkOnlineInfo>
                )
            )
        } else {
            // A replayed result takes precedence and is cleared once handled
            val result = flow.replayCache.last() as ApiResult<*>
            activity.hideLoading()
            handleResult(
                result, UpdateOnlineStatusAction(
                    activity, result as ApiResult<TrunkOnlineInfo>
                )
            )
            // Reset after handling so a restarted collection does not repeat this result.
            flow.resetReplayCache()
        }
    }
}
