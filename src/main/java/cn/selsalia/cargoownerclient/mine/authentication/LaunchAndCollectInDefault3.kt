/*
 * Feeds API results from a shared flow into DriverInfoAction for this activity while the owner's
 * lifecycle stays at or above minActiveState. Collection stops below that state and starts again
 * each time the state is re-entered. Each result hides the loading indicator before it goes to
 * handleResult.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun AuthenticationActivity.launchAndCollectInDefault3(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: MutableSharedFlow<ApiResult<*>>) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect {
            // A replayed result takes precedence; the cache is cleared once it is handled
            if (flow.replayCache.isNotEmpty()) {
                val result = flow.replayCache.last()
                hideLoading()
                handleResult(result, {
                    // The cast checks only ApiResult, not its type argument, because generic types
                    // are erased at runtime, so this flow must carry DriverInfo results.
                    DriverInfoAction(result as ApiResult<DriverInfo>, this@launchAndCollectInDefault3).invoke()
                })
                flow.resetReplayCache()
                return@collect
            }
            hideLoading()
            handleResult(it, {
                DriverInfoAction(it as ApiResult<DriverInfo>, this@launchAndCollectInDefault3).invoke()
            })
        }
    }
}
