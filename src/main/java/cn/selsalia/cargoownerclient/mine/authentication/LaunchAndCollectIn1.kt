/*
 * Collects enterprise-authentication results from a shared flow only while the owner's lifecycle
 * is at least the receiver state. Each result goes to handleResult, which routes it to the
 * activity's success or failure callback.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun Lifecycle.State.launchAndCollectIn1(
    lifecycleOwner: LifecycleOwner,
    flow: MutableSharedFlow<ApiResult<Bimp>>,
    activity: EntAuthenticationActivity
) = lifecycleOwner.run {
    // Starts collection whenever the lifecycle reaches this state and cancels it when the
    // lifecycle drops below it. The call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(this@launchAndCollectIn1) {
        flow.collect(object : FlowCollector<ApiResult<Bimp>> {
            override suspend fun emit(value: ApiResult<Bimp>) {
                // A replayed result takes precedence and is cleared once handled
                val replayed = flow.replayCache.isNotEmpty()
                (if (replayed) flow.replayCache.last() else value).run {
                    handleResult(
                        this,
                        onSuccess = { activity.entAuthSuccess(this) },
                        onError = { activity.entAuthFailure(this) },
                    )
                }
                // Clearing after handling stops a collection restarted by repeatOnLifecycle from
                // receiving the same cached result again.
                if (replayed) flow.resetReplayCache()
            }
        })
    }

}
