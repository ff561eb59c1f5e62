/*
 * Collects contract sign status results while owner is at least at minActiveState and hides
 * loading before handling each one. The block given to handleResult calls
 * launchAndCollectRepeat4Callback, which takes no result argument.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun NoPermissionsFragment.launchAndCollectRepeat4(
    owner: LifecycleOwner, minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<ContractSignStatus>>
) {
    owner.repeatOnLifecycle(minActiveState) {

        flow.collect {
            // 重放缓存不为空时，处理缓存中最新的结果，处理后清空缓存
            if (flow.replayCache.isNotEmpty()) {
                // When the replay cache holds results, the newest one is handled instead of the
                // collected item. The collected item itself is then skipped through
                // return@collect.
                val result = flow.replayCache.last()
                mActivity.hideLoading()
                result.handleResult({
                    launchAndCollectRepeat4Callback()
                })
                flow.resetReplayCache()
                return@collect
            }

            mActivity.hideLoading()
            it.handleResult({
                launchAndCollectRepeat4Callback()
            })
        }
    }
}
