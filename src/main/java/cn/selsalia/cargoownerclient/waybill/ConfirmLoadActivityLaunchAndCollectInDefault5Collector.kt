/*
 * Flow collector with the same replay-first order as the variant that passes the result. The only
 * difference is that handleResult receives onSucceed directly.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ConfirmLoadActivityLaunchAndCollectInDefault5Collector<T>(
    private val flow: MutableSharedFlow<ApiResult<T>>,
    private val activity: ConfirmLoadActivity,
    private val onSucceed: () -> Unit
) : FlowCollector<ApiResult<T>> {
    override suspend fun emit(value: ApiResult<T>) {
        // 有缓存时优先处理最后一条缓存结果，再清空缓存
        if (flow.replayCache.isNotEmpty()) {
            val result = flow.replayCache.last()
            activity.hideLoading()
            result.handleResult(onSucceed)
            // The reset comes after handling, so a later collection restart does not replay a
            // result that was already shown.
            flow.resetReplayCache()
            return
        }
        activity.hideLoading()
        value.handleResult(onSucceed)
    }
}
