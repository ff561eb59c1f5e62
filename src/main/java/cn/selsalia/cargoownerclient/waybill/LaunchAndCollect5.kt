/*
 * Collects API results only while the owner's lifecycle is at least in the given state. Each
 * result hides the activity's loading indicator and goes to handleResult, which is given a lambda
 * that calls onSuccess on the activity. A replayed result is cleared once handled.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun launchAndCollect5(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<*>>,
    activity: WaybillDetailActivity,
    onSuccess: WaybillDetailActivity.(ApiResult<*>) -> Unit
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { result ->
            if (flow.replayCache.isNotEmpty()) {
                val apiResult = flow.replayCache.last()
                // Loading is hidden before the result is inspected, so it is hidden whatever the
                // outcome.
                activity.hideLoading()
                apiResult.handleResult({
                    activity.onSuccess(apiResult)
                })
                // repeatOnLifecycle re-collects after the state drops and returns; without this
                // reset the old result would run handleResult again.
                flow.resetReplayCache()
            } else {
                activity.hideLoading()
                result.handleResult({
                    activity.onSuccess(result)
                })
            }
        }
    }
}
