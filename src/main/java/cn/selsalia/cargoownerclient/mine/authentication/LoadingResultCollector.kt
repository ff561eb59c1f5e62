/*
 * Turns each ApiResult that arrives on a shared flow into UI work on AuthenticationActivity: the
 * loading indicator is hidden first, then ResultDoneAction is run as the success handler.
 * collectResultsWithLoading ties collection to the owner's lifecycle. Each time the owner reaches
 * minActiveState, it builds a fresh LoadingResultCollector over the same flow.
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

class LoadingResultCollector(
    private val flow: MutableSharedFlow<Any>,
    private val scope: CoroutineScope,
    private val activity: AuthenticationActivity
) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // When the replay cache holds anything, its newest entry is handled in place of value. The
        // cache is then cleared, so a later lifecycle restart of collection does not replay and
        // handle that result again.
        if (flow.replayCache.isNotEmpty()) {
            val result = (flow.replayCache.last() as ApiResult<*>)
            activity.hideLoading()
            result.handleResult(success = ResultDoneAction(result, activity))
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            activity.hideLoading()
            result.handleResult(success = ResultDoneAction(result, activity))
        }
    }
}

/**
 * hides loading, then success action only
 */
suspend inline fun MutableSharedFlow<Any>.collectResultsWithLoading(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    activity: AuthenticationActivity
) {
    owner.repeatOnLifecycle(minActiveState) {
        collect(LoadingResultCollector(this@collectResultsWithLoading, this, activity))
    }
}
