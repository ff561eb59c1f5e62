/*
 * Suspending block that collects a shared flow for the waybill list until its coroutine is
 * cancelled. Each value hides the loading indicator and goes to handleResult with
 * ResetAndReloadAction as the follow-up.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillListRepeatBlock(
    private val flow: MutableSharedFlow<Any>,
    private val fragment: WaybillListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            val result = (if (flow.replayCache.isNotEmpty()) flow.replayCache.last() else it) as ApiResult<*>
            fragment.mActivity.hideLoading()
            handleResult(result, ResetAndReloadAction(fragment))
            // The replay cache is cleared so that a replayed result is not handled a second time.
            if (flow.replayCache.isNotEmpty()) flow.resetReplayCache()
        }
    }
}
