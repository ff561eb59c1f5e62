/*
 * Works like LaunchAndCollectCollector1, except the result is cast to ApiResult<String> and
 * handled with a LaunchAndCollectOpenFdd2. Loading is still hidden before handling, and a
 * non-empty replay cache still wins over the emitted value.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectCollector2<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: CargoOwnerAuthActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed value takes precedence over the emitted one and is consumed once
        if(flow.replayCache.isNotEmpty()) {
            val result=flow.replayCache.last() as ApiResult<*>

            activity.hideLoading()
            result.handleResult(
                LaunchAndCollectOpenFdd2(result as ApiResult<String>, activity)
            )
            // Without this reset, the next collector started by repeatOnLifecycle would receive
            // the same cached result and handle it twice.
            flow.resetReplayCache()

        }else{
            val result=value as ApiResult<*>

            activity.hideLoading()
            result.handleResult(
                LaunchAndCollectOpenFdd2(result as ApiResult<String>, activity)
            )
        }

    }
}
