/*
 * Handles boolean API results from a shared flow for the waybill detail screen: each emission
 * hides the loading indicator, then hands the newest result to handleResult with a
 * ShowResultAction2 built from it.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 优先处理 replayCache 中最新的结果，处理后清空缓存
 */
internal class FlowResultCollector2<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With replay cache [r1, r2] while r1 arrives, r2 is handled instead of r1, and the cache
        // is emptied.
        if (flow.replayCache.isNotEmpty()) {
            val value2 = flow.replayCache.last() as ApiResult<Boolean>
            activity.hideLoading()
            handleResult(value2, ShowResultAction2(value2, activity))
            flow.resetReplayCache()
        } else {
            val value2 = value as ApiResult<Boolean>
            activity.hideLoading()
            handleResult(value2, ShowResultAction2(value2, activity))
        }
    }
}
