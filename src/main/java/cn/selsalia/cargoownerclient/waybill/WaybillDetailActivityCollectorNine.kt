/*
 * Treats each collected value as an ApiResult of WaybillInfo. It hides the activity's loading
 * indicator and hands the result to handleResult with a handler built from that result and the
 * activity.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityCollectorNine<T>(val flow: MutableSharedFlow<T>, val scope: CoroutineScope, val activity: WaybillDetailActivity ) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A replayed result takes precedence over the emitted one and is cleared once handled
        if (flow.replayCache.isNotEmpty()) {
            // The cast checks only the ApiResult class, and a value of another class throws
            // ClassCastException.
            val apiResult = flow.replayCache.last() as ApiResult<WaybillInfo?>
            activity.hideLoading()
            handleResult(apiResult, WaybillDetailActivityHandleNine(apiResult,this.activity))
            // A collector that is restarted later therefore won't receive this result again.
            flow.resetReplayCache()
        } else {
            // With no replay cache, the value just emitted is handled directly.
            val apiResult = value as ApiResult<WaybillInfo?>
            activity.hideLoading()
            handleResult(apiResult,WaybillDetailActivityHandleNine(apiResult,this.activity))
        }
    }
}
