/*
 * Treats each collected value as an ApiResult of WaybillInfo. It hides the activity's loading
 * indicator, then passes the result to handleResult with a handler built from the activity and
 * that result.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityCollectorEight<T>(private val flow: MutableSharedFlow<T>, private val scope: CoroutineScope, private val activity: WaybillDetailActivity ) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
            // If the replay cache holds values, its newest entry is handled instead of the emitted
            // value.
            if (flow.replayCache.isNotEmpty()) {
                // The cast checks only the ApiResult class, because the WaybillInfo type argument
                // is erased.
                val apiResult = flow.replayCache.last() as ApiResult<WaybillInfo?>
                activity.hideLoading()
                handleResult(apiResult,WaybillDetailActivityHandleEight(this.activity,apiResult))
                //清空缓存
                flow.resetReplayCache()
            } else {
                val apiResult = value as ApiResult<WaybillInfo?>
                activity.hideLoading()
                handleResult(apiResult,WaybillDetailActivityHandleEight(this.activity,apiResult))
        }
    }
}
