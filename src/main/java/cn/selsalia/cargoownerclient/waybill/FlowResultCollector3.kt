/*
 * Shows waybill task list results from a shared flow: each emission hides the loading indicator
 * and hands the newest replayed result, or the emitted value when nothing is replayed, to
 * handleResult with a ShowResultAction3.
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
internal class FlowResultCollector3<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (flow.replayCache.isNotEmpty()) {
            val value2 = flow.replayCache.last() as ApiResult<List<WaybillTaskListResp.WaybillTask>>
            activity.hideLoading()
            handleResult(value2, ShowResultAction3(activity))
            // Emptying the cache keeps a later re-collection from replaying and showing this list
            // again.
            flow.resetReplayCache()
        } else {
            val value2 = value as ApiResult<List<WaybillTaskListResp.WaybillTask>>
            activity.hideLoading()
            handleResult(value2, ShowResultAction3(activity))
        }
    }
}
