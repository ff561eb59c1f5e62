/*
 * Hands each ApiResult from a shared flow to AuthenticationActivity with ResultAction as its only
 * handler, on success, without touching any loading indicator. collectResults re-subscribes
 * through repeatOnLifecycle on every entry into minActiveState, creating a new ResultCollector
 * each time.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ResultCollector(
    private val flow: MutableSharedFlow<Any>,
    private val scope: CoroutineScope,
    private val activity: AuthenticationActivity
) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A replayed result takes priority over value: the newest cached one is handled, then the
        // cache is reset, so re-collection after a lifecycle restart does not handle it twice.
        if (flow.replayCache.isNotEmpty()) {
            val result = (flow.replayCache.last() as ApiResult<*>)
            result.handleResult(success = ResultAction(result, activity))
            flow.resetReplayCache()
        } else {
            // Any emitted value that is not an ApiResult makes this cast throw ClassCastException.
            val result = value as ApiResult<*>
            result.handleResult(success = ResultAction(result, activity))
        }
    }
}

/**
 * no loading, success action only
 */
suspend inline fun MutableSharedFlow<Any>.collectResults(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    activity: AuthenticationActivity
) {
    owner.repeatOnLifecycle(minActiveState) {
        collect(ResultCollector(this@collectResults, this, activity))
    }
}
