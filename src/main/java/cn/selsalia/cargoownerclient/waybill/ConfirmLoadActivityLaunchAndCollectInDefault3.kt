/*
 * Collects API results from a shared flow while the owner is in the given state or above. Each
 * value hides the loading indicator, then is passed to handleResult, whose callback runs the
 * confirm-load finish step. repeatOnLifecycle restarts collection each time the state is entered
 * again and cancels it when the owner drops below it.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun <T> ConfirmLoadActivity.confirmLoadActivityLaunchAndCollectInDefault3(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<T>>
) {
    val activity = this
    owner.repeatOnLifecycle(state) {
        flow.collect { value ->
            // 有缓存时优先处理最后一条缓存结果，再清空缓存
            if (flow.replayCache.isNotEmpty()) {
                val result = flow.replayCache.last()
                activity.hideLoading()
                result.handleResult({ ConfirmLoadActivityLaunchAndCollect3(activity)() })
                // Clearing the cache after handling stops the same result from being replayed when
                // collection restarts.
                flow.resetReplayCache()
            } else {
                activity.hideLoading()
                value.handleResult({ ConfirmLoadActivityLaunchAndCollect3(activity)() })
            }
        }
    }
}
