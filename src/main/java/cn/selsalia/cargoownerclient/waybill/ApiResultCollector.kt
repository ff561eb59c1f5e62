/*
 * Reacts to load-check results from a shared flow by hiding the activity's loading indicator and
 * passing each result to handleResult, together with a ConfirmLoadActivityLaunchAndCollect2 built
 * from the activity and that result.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ApiResultCollector<T : Any>(private val flow:MutableSharedFlow<T>,private val scope : CoroutineScope,private val activity: ConfirmLoadActivity):FlowCollector<T>{
    override suspend fun emit(value:T){
        // A non-empty replay cache takes priority over the emitted value. Clearing it afterwards
        // keeps a later re-collection from handling the same result again.
        if(flow.replayCache.isNotEmpty()){
            val result = flow.replayCache.last() as ApiResult<CheckBeforeLoadResult>
            activity.hideLoading()
            handleResult(result,ConfirmLoadActivityLaunchAndCollect2(activity,result))
            flow.resetReplayCache()
            return
        }
        val result = value as ApiResult<CheckBeforeLoadResult>
        activity.hideLoading()
        handleResult(result,ConfirmLoadActivityLaunchAndCollect2(activity,result))
    }
}
