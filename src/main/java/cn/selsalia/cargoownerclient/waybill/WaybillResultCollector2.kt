/*
 * Handles each value from the shared flow as an ApiResult. It hides the loading indicator, then
 * passes the result to handleResult with an OverPayDialogAction for the fragment.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillResultCollector2<T>(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val fragment: WaybillListFragment
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With a non-empty replay cache, its last item replaces the emitted value and the cache is
        // cleared afterwards.
        if(flow.replayCache.isNotEmpty()){
            (flow.replayCache.last() as ApiResult<*>).apply {
                fragment.mActivity.hideLoading()
                // The cast to ApiResult<Boolean> is unchecked, so the payload type is not verified
                // here.
                handleResult(this, OverPayDialogAction(this as ApiResult<Boolean>, fragment))
            }
            flow.resetReplayCache()
        }else{
            (value as ApiResult<*>).apply {
                fragment.mActivity.hideLoading()
                handleResult(this, OverPayDialogAction(this as ApiResult<Boolean>, fragment))
            }
        }
    }
}
