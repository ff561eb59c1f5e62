/*
 * Handles each ApiResult from the shared flow by hiding the activity's loading indicator and
 * passing the result to handleResult along with a ShowInvoiceListAction, which expects a list of
 * InvoiceImgInfo, for the activity.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ResultCollector11<T>(
    private val flow: MutableSharedFlow<*>,
    private val scope: CoroutineScope,
    private val activity: WaybillDetailActivity
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence over the emitted value and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            val res= flow.replayCache.last() as ApiResult<*>
            activity.hideLoading()
            handleResult(res, ShowInvoiceListAction(res as ApiResult<List<InvoiceImgInfo>>, activity))
            // Clearing the cache means a later collection, such as one restarted by the lifecycle,
            // does not receive this result again.
            flow.resetReplayCache()
            return
        }
        // A value that is not an ApiResult makes this cast throw and ends the collection.
        val res= value as ApiResult<*>
        activity.hideLoading()
        handleResult(res, ShowInvoiceListAction(res as ApiResult<List<InvoiceImgInfo>>, activity))
    }
}
