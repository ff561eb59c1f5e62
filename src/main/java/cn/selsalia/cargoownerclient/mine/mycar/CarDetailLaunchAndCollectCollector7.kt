/*
 * Passes car-creation results from a shared flow to handleResult, with CreateCarSuccessAction as
 * the success action. That action receives only the fragment, not the result. It does not call
 * hideLoading itself. A replayed entry, when present, is handled instead of the emitted value, and
 * the replay cache is then cleared.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailLaunchAndCollectCollector7(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val carDetailFragment:CarDetailFragment
):FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // A replayed result takes precedence over the emitted value and is consumed once
        if (flow.replayCache.isNotEmpty()){
            val result = flow.replayCache.last() as ApiResult<*>
            result.handleResult(
                onSuccess = CreateCarSuccessAction(carDetailFragment)
            )
            // Once cleared, later collectors see no replayed entry and fall through to the emitted
            // value.
            flow.resetReplayCache()
        }else{
            // No onFailure action is passed, so only the success path has a handler supplied here.
            val result = value as ApiResult<*>
            result.handleResult(
                onSuccess = CreateCarSuccessAction(carDetailFragment)
            )
        }
    }

}
