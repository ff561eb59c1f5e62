package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ResultCollector<T : Any>(private val flow:MutableSharedFlow<T>,private val scope : CoroutineScope,private val activity: ConfirmLoadActivity):FlowCollector<T>{
    override suspend fun emit(value:T){
        // Handles the latest replayed result instead of value, then clears the cache so
        // resubscribing does not repeat it.
        if(flow.replayCache.isNotEmpty()){
            val result = flow.replayCache.last() as ApiResult
            activity.hideLoading()
            handleResult(result,ConfirmLoadAction3(activity))
            flow.resetReplayCache()
            return
        }
        // value must be an ApiResult, otherwise the cast throws.
        val result = value as ApiResult
        activity.hideLoading()
        handleResult(result,ConfirmLoadAction3(activity))
    }
}
