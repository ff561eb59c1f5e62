/*
 * Collects API results for the waybill detail activity. It hides loading, then passes each result
 * to handleResult with two lambdas: the positional one finishes the activity, and the success one
 * shows a toast built from the result. A result found in the replay cache is used and then
 * cleared.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollect7Collector(
    private val flow: MutableSharedFlow<ApiResult<*>>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // When the cache holds a value, its last entry is handled instead of the emitted value.
        if (flow.replayCache.isNotEmpty()) {
            val apiResult = flow.replayCache.last()
            activity.hideLoading()
            apiResult.handleResult({
                activity.finish()
            }, success = {
                activity.showToast(apiResult)
            })
            // The reset stops a later collector from receiving this result again.
            flow.resetReplayCache()
        } else {
            activity.hideLoading()
            value.handleResult({
                activity.finish()
            }, success = {
                activity.showToast(value)
            })
        }
    }
}
