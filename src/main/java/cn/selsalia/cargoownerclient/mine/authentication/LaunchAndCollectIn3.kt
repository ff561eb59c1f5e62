/*
 * Collects authentication results in the calling coroutine with no lifecycle gating. It hides the
 * activity's loading indicator and passes the result to handleResult with only a success callback.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CoroutineScope.launchAndCollectIn3(
    flow: MutableSharedFlow<ApiResult<Bimp>>,
    activity: EntAuthenticationActivity
) {
    // Collecting a shared flow never completes normally, so this call suspends until the caller's
    // coroutine is cancelled.
    flow.collect(object : FlowCollector<ApiResult<Bimp>> {
        override suspend fun emit(value: ApiResult<Bimp>) {
            // A replayed result takes precedence and is cleared once handled
            val replayed = flow.replayCache.isNotEmpty()
            (if (replayed) flow.replayCache.last() else value).run {
                activity.hideLoading()
                handleResult(this, onSuccess = { activity.entAuthResult3(this) })
            }
            if (replayed) flow.resetReplayCache()
        }
    })
}
