/*
 * Collects contract sign status results while owner is at least at minActiveState and hides
 * loading before handling each one. Each result goes to handleResult with a block that runs
 * launchAndCollectRepeat3Block with that result as receiver.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun NoPermissionsFragment.launchAndCollectRepeat3(
    owner: LifecycleOwner, minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<ContractSignStatus>>
) {
    owner.repeatOnLifecycle(minActiveState) {

        flow.collect {
            // 重放缓存不为空时，处理缓存中最新的结果，处理后清空缓存
            if (flow.replayCache.isNotEmpty()) {
                val result = flow.replayCache.last()
                mActivity.hideLoading()
                result.handleResult({
                    with(result) {
                        launchAndCollectRepeat3Block(flow)
                    }
                })
                // Clearing the cache keeps a relaunched collection from getting this result
                // replayed. repeatOnLifecycle restarts the block each time the state is reached
                // again, and a new collector would otherwise receive the cached value.
                flow.resetReplayCache()
                return@collect
            }

            mActivity.hideLoading()
            it.handleResult({
                with(it) {
                    launchAndCollectRepeat3Block(flow)
                }
            })
        }
    }
}
