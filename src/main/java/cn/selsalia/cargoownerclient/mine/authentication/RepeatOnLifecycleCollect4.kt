/*
 * Handles API results from a shared flow while the owner is at least in minActiveState. For each
 * one it hides the activity's loading indicator and passes the result to handleResult with an
 * OpenFddWebPage4 action. Collection restarts each time the lifecycle reaches the state again.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun repeatOnLifecycleCollect4(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<Any>,
    activity: EntAuthenticationActivity
) = owner.repeatOnLifecycle(minActiveState) {
    flow.collect(object : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A pending replayed result takes precedence over the emitted value
            if (flow.replayCache.isNotEmpty()) {
                // Only the newest replayed entry is used; the cast throws if anything other than
                // an ApiResult was emitted.
                val cached = flow.replayCache.last() as ApiResult<*>
                activity.hideLoading()
                val action = OpenFddWebPage4(cached as ApiResult<String>, activity)
                cached.handleResult(action)
                // Clearing the cache after handling keeps this replayed result from being handled
                // a second time on a later emission or restart.
                flow.resetReplayCache()
            } else {
                val result = value as ApiResult<*>
                activity.hideLoading()
                val action = OpenFddWebPage4(result as ApiResult<String>, activity)
                result.handleResult(action)
            }
        }

    })
}
