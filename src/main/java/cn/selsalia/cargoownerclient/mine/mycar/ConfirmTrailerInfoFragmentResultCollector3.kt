/*
 * Treats each value from a shared flow as an ApiResult, hides the activity's loading indicator and
 * passes the result to handleResult with an UpdateVehicleSuccess built on the fragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 请求结果异步处理
 */
class ConfirmTrailerInfoFragmentResultCollector3<T>(val flow: MutableSharedFlow<T>,
                                             val scope: CoroutineScope,
                                             val trailerFragment: ConfirmTrailerInfoFragment
) : FlowCollector<T> {

    /**
     * Collects the value emitted by the upstream.
     */
    override suspend fun emit(value: T) {
        // A non-empty replay cache takes priority over the emitted value, so its last entry is the
        // result handled here.
        if (flow.replayCache.isNotEmpty()) {
            val it = flow.replayCache.last() as ApiResult<*>
            trailerFragment.mActivity.hideLoading()
            it.handleResult(UpdateVehicleSuccess(trailerFragment))
            // Clearing the cache stops a collection restarted by the lifecycle from replaying the
            // same result again.
            flow.resetReplayCache()
        } else {
            // The cast throws ClassCastException for any value that is not an ApiResult.
            val it = value as ApiResult<*>
            trailerFragment.mActivity.hideLoading()
            it.handleResult(UpdateVehicleSuccess(trailerFragment))
        }
    }
}
