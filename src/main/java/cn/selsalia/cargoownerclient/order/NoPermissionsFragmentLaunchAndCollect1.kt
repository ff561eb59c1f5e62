/*
 * Collects a shared flow of ApiResult values whenever owner is at least minActiveState, hides the
 * activity's loading indicator and hands each result to handleResult with block as its first
 * argument. The call suspends until the lifecycle is destroyed.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 在生命周期处于 minActiveState 时收集结果；若有重放缓存，则处理最后一条并清空缓存
 * @receiver NoPermissionsFragment
 * @param block Function1<ApiResult, Unit>
 * @param owner LifecycleOwner
 * @param minActiveState State
 * @param flow MutableSharedFlow<ApiResult>
 */
suspend fun NoPermissionsFragment.`launchAndCollectIn1`(
    block: (ApiResult<*>) -> Unit,
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<*>>
) {

    owner.repeatOnLifecycle(minActiveState) {

        flow.collect {
            // If the flow replays, the last cached value is handled instead of it, then cleared so
            // a restarted collector does not receive the same result again.
            if (flow.replayCache.isNotEmpty()) {
                val cache = flow.replayCache.last()
                mActivity.hideLoading()
                cache.handleResult({

                    block(cache)
                })
                flow.resetReplayCache()
            } else {

                mActivity.hideLoading()
                it.handleResult({
                    block(it)
                })
            }
        }
    }

}
