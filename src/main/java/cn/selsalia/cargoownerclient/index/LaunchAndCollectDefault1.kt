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
            // A replayed value takes precedence over the emitted one and is consumed once
            val result = flow.replayCache.last() as ApiResult<*>
            result.handleResult({
                indexFragment.sureToNavigate(result)
            })
            // Clearing the replay cache keeps a later restart of collection, such as returning to
            // minActiveState, from passing this same result to sureToNavigate a second time.
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            result.handleResult({
                indexFragment.sureToNavigate(result)
            })
        }

    }
}
