/*
 * Receives ApiResult values from a shared flow and passes one result per emission to handleResult,
 * with an EditCarSuccessAction for the fragment as the success step.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DetailFlowCollector<T>(private val flow: MutableSharedFlow<T>, private val scope: CoroutineScope, private val detailFragment: CarDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result is handled instead of the emitted value and then cleared
        if (flow.replayCache.isNotEmpty()) {
            (flow.replayCache.last() as ApiResult<*>).handleResult(EditCarSuccessAction(detailFragment))
            // Clearing the replay cache stops a restarted collection from handling the same result
            // again.
            flow.resetReplayCache()
        } else {
            (value as ApiResult<*>).handleResult(EditCarSuccessAction(detailFragment))
        }
    }
}
