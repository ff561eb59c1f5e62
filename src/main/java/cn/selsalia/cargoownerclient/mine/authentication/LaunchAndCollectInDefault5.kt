/*
 * Passes upload results from a shared flow to ApplyUploadResultAction, with the activity as its
 * first argument, for as long as the owner's lifecycle is at least minActiveState. No loading
 * indicator is hidden on this path.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.selsalia.cargoownerclient.bean.UploadResponse
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun AuthenticationActivity.launchAndCollectInDefault5(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: MutableSharedFlow<ApiResult<*>>) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect {
            // A replayed result takes precedence; the cache is cleared once it is handled
            if (flow.replayCache.isNotEmpty()) {
                // When the replay cache holds several values, only the newest is handled, and the
                // emitted value it is not used on this pass.
                val result = flow.replayCache.last()
                handleResult(result, {
                    ApplyUploadResultAction(this@launchAndCollectInDefault5, result as ApiResult<UploadResponse>).invoke()
                })
                // After this reset, a collector restarted by repeatOnLifecycle will not get this
                // result replayed.
                flow.resetReplayCache()
                return@collect
            }
            handleResult(it, {
                ApplyUploadResultAction(this@launchAndCollectInDefault5, it as ApiResult<UploadResponse>).invoke()
            })
        }
    }
}
