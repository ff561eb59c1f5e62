/*
 * Runs AssociateSuccessAction for this activity from each result on a shared flow while the
 * owner's lifecycle is at least minActiveState. The result's payload is never read here. It only
 * goes to handleResult, and the action is built from the activity alone.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun AuthenticationActivity.launchAndCollectInDefault6(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: MutableSharedFlow<ApiResult<*>>) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect {
            // A replayed result takes precedence; the cache is cleared once it is handled
            if (flow.replayCache.isNotEmpty()) {
                handleResult(flow.replayCache.last(), {
                    AssociateSuccessAction(this@launchAndCollectInDefault6).invoke()
                })
                // Clearing the cache keeps a restarted collection from handling the same result
                // twice.
                flow.resetReplayCache()
                return@collect
            }
            handleResult(it, {
                AssociateSuccessAction(this@launchAndCollectInDefault6).invoke()
            })
        }
    }
}
