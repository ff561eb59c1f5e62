/*
 * Routes upload results that arrive on a shared flow to AuthenticationActivity. Each result gets
 * both a success action, ApplyUploadResultAction, and a failure action, UploadFailedAction, and no
 * loading indicator is involved. collectResultsWithFailure ties collection to the owner's
 * lifecycle and creates a new collector each time minActiveState is reached.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ResultWithFailureCollector(
    private val flow: MutableSharedFlow<Any>,
    private val scope: CoroutineScope,
    private val activity: AuthenticationActivity
) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The latest replay entry is handled instead of value. resetReplayCache runs only after
        // handleResult returns, so if handling throws, the entry is still cached.
        if (flow.replayCache.isNotEmpty()) {
            val result = (flow.replayCache.last() as ApiResult<*>)
            result.handleResult(
                success = ApplyUploadResultAction(activity, result as ApiResult<UploadResponse>),
                failure = UploadFailedAction(activity, result as ApiResult<UploadResponse>)
            )
            flow.resetReplayCache()
        } else {
            // With nothing replayed, the emitted value is cast directly, and a value that is not
            // an ApiResult throws ClassCastException.
            val result = value as ApiResult<*>
            result.handleResult(
                success = ApplyUploadResultAction(activity, result as ApiResult<UploadResponse>),
                failure = UploadFailedAction(activity, result as ApiResult<UploadResponse>)
            )
        }
    }
}

/**
 * no loading, with success and failure action
 */
suspend inline fun MutableSharedFlow<Any>.collectResultsWithFailure(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    activity: AuthenticationActivity
) {
    // repeatOnLifecycle cancels the collect when the owner drops below minActiveState. It only
    // returns once the owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        collect(ResultWithFailureCollector(this@collectResultsWithFailure, this, activity))
    }
}
