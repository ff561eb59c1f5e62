/*
 * Collects contract sign status results while owner is at least at minActiveState and hides
 * loading first. Each result then goes to handleResult with a
 * NoPermissionsFragmentLaunchAndCollect5Callback built from that result and this fragment.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun NoPermissionsFragment.launchAndCollectRepeat5(
    owner: LifecycleOwner, minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<ContractSignStatus>>
) {
    owner.repeatOnLifecycle(minActiveState) {

        flow.collect {
            // 重放缓存不为空时，处理缓存中最新的结果，处理后清空缓存
            if (flow.replayCache.isNotEmpty()) {
                val result = flow.replayCache.last()
                mActivity.hideLoading()
                result.handleResult(
                    NoPermissionsFragmentLaunchAndCollect5Callback(result, this@launchAndCollectRepeat5)
                )
                // The cache is reset after handling, so a collector restarted by repeatOnLifecycle
                // does not receive the already handled result from the replay cache again.
                flow.resetReplayCache()
                return@collect
            }

            mActivity.hideLoading()
            it.handleResult(NoPermissionsFragmentLaunchAndCollect5Callback(it, this@launchAndCollectRepeat5))
        }
    }
}
