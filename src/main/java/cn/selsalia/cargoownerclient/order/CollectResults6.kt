/*
 * Collects request results from a shared flow while the owner is at least in the given state,
 * hiding the loading dialog and then handling each result with the callback from resultCallback6.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 *在生命周期内收集请求结果，隐藏加载框后交给 handleResult 处理
 */
internal suspend fun collectResults6(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any>,
    fragment: SelectCarFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // With replay values cached, the newest cached result wins over the emitted one, and
            // the cache is cleared afterwards.
            if (flow.replayCache.isNotEmpty()) {
                val result = flow.replayCache.last() as ApiResult<*>
                fragment.mActivity.hideLoading()
                result.handleResult(resultCallback6(result, fragment))
                flow.resetReplayCache()
            } else {
                val result = it as ApiResult<*>
                fragment.mActivity.hideLoading()
                result.handleResult(resultCallback6(result, fragment))
            }
        }
    }
}
