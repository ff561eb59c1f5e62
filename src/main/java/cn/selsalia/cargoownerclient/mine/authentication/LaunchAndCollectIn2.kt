/*
 * Collects authentication results from a shared flow while the lifecycle is at least the receiver
 * state. Loading is hidden before each result reaches handleResult, which gets only a success
 * callback here.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun Lifecycle.State.launchAndCollectIn2(
    lifecycleOwner: LifecycleOwner,
    flow: MutableSharedFlow<ApiResult<Bimp>>,
    activity: EntAuthenticationActivity
) = lifecycleOwner.run {
    repeatOnLifecycle(this@launchAndCollectIn2) {
        flow.collect(object : FlowCollector<ApiResult<Bimp>> {
            override suspend fun emit(value: ApiResult<Bimp>) {
                // A replayed result takes precedence and is cleared once handled
                val replayed = flow.replayCache.isNotEmpty()
                (if (replayed) flow.replayCache.last() else value).run {
                    // This runs before the result is inspected, so loading is hidden on success
                    // and on failure.
                    activity.hideLoading()
                    handleResult(this, onSuccess = { activity.entAuthResult2(this) })
                }
                if (replayed) flow.resetReplayCache()
            }
        })
    }

}
