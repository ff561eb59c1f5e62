/*
 * Collects request results from a shared flow only while the owner is at least in the given state,
 * hiding the loading dialog before passing each result to handleResult with the callback from
 * resultCallback5; collection restarts each time the lifecycle re-enters that state.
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
internal suspend fun collectResults5(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any>,
    fragment: SelectCarFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            if (flow.replayCache.isNotEmpty()) {
                /*
                * replayCache 有缓存时处理其中最后一条结果，处理后清空缓存
                * */
                val result = flow.replayCache.last() as ApiResult<*>
                fragment.mActivity.hideLoading()
                result.handleResult(resultCallback5(result, fragment))
                // Clearing keeps a restarted collection from receiving this handled result again.
                flow.resetReplayCache()
            } else {
                val result = it as ApiResult<*>
                fragment.mActivity.hideLoading()
                result.handleResult(resultCallback5(result, fragment))
            }
        }
    }
}
