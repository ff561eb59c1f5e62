/*
 * Flow collector that hides the loading indicator and gives handleResult a callback that forwards
 * the handled ApiResult to onSucceed. When replayed values exist, the newest one is handled
 * instead of the emitted value.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ConfirmLoadActivityLaunchAndCollectInDefault4Collector<T>(
    private val flow: MutableSharedFlow<ApiResult<T>>,
    private val activity: ConfirmLoadActivity,
    private val onSucceed: (ApiResult<T>) -> Unit
) : FlowCollector<ApiResult<T>> {
    override suspend fun emit(value: ApiResult<T>) {
        // 有缓存时优先处理最后一条缓存结果，再清空缓存
        if (flow.replayCache.isNotEmpty()) {
            val result = flow.replayCache.last()
            activity.hideLoading()
            result.handleResult({ onSucceed(result) })
            flow.resetReplayCache()
            // Returning here drops the emitted value, so one emission leads to exactly one
            // handleResult call.
            return
        }
        activity.hideLoading()
        value.handleResult({ onSucceed(value) })
    }
}
