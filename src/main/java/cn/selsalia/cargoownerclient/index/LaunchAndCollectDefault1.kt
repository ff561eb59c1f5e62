/*
 * Handles each ApiResult from a shared flow by giving handleResult a lambda that calls
 * sureToNavigate with that result. Both branches handle the delivered value and differ only in
 * clearing the replay cache afterwards.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectDefault1Collector<T>(
    private val flow: MutableSharedFlow<*>,
    private val scope: CoroutineScope,
    private val indexFragment: IndexFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (flow.replayCache.isNotEmpty()) {
            // The delivered value is handled and the replayed copy is consumed once
            val result = value as ApiResult<*>
            result.handleResult({
                indexFragment.sureToNavigate(result)
            })
            // With the cache emptied, a later restart of collection replays nothing, so the same
            // result is not handled twice.
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            result.handleResult({
                indexFragment.sureToNavigate(result)
            })
        }

    }
}
