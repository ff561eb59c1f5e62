/*
 * Collector that hides the fragment activity's loading indicator and then hands each ApiResult to
 * handleResult with a ShowAddDriverSuccess, first preferring and then clearing the flow's replay
 * cache.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectCollector4<T>(private val flow: MutableSharedFlow<T>, private val scope: CoroutineScope, private val fragment: ConfirmInfoFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence and is cleared once handled
        if (flow.replayCache.isNotEmpty()) {
            // When the flow keeps a replay cache, this branch is normally taken and value itself
            // is ignored in favour of the newest cached entry.
            val data=flow.replayCache.last() as ApiResult<*>
            fragment.mActivity.hideLoading()
            handleResult(data,ShowAddDriverSuccess(fragment))
            flow.resetReplayCache()
            return
        }
        val data=value as ApiResult<*>
        fragment.mActivity.hideLoading()
        handleResult(data,ShowAddDriverSuccess(fragment))
    }
}
