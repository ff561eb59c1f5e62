/*
 * Routes each ApiResult from a shared flow to handleResult with a lambda that calls
 * sureToShowResult. A non-empty replay cache supplies its newest entry in place of the delivered
 * value and is then cleared. Otherwise the delivered value is used unchanged.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectDefault2Collector<T>(
    private val flow: MutableSharedFlow<*>,
    private val scope: CoroutineScope,
    private val indexFragment: IndexFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (flow.replayCache.isNotEmpty()) {
            // A replayed value takes precedence over the emitted one and is consumed once
            val result = flow.replayCache.last() as ApiResult<*>
            result.handleResult({
                indexFragment.sureToShowResult(result)
            })
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            result.handleResult({
                indexFragment.sureToShowResult(result)
            })
        }
    }
}
