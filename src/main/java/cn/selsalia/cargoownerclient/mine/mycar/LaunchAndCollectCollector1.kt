/*
 * Collector that passes each ApiResult<Boolean> from a shared flow to handleResult, together with
 * an UpdateSubmitButton built from the fragment and that same result; launchAndCollect1 drives it.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectCollector1<T>(private val flow: MutableSharedFlow<T>, private val scope: CoroutineScope, private val fragment: ConfirmInfoFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence and is cleared once handled
        if (flow.replayCache.isNotEmpty()) {
            // Only the ApiResult class is checked at runtime because the Boolean argument is
            // erased; any other element type throws ClassCastException.
            val data=flow.replayCache.last() as ApiResult<Boolean>
            handleResult(data,UpdateSubmitButton(fragment,data))
            // Clearing stops a later resubscription from handling this same result again.
            flow.resetReplayCache()
            return
        }
        val data=value as ApiResult<Boolean>
        handleResult(data,UpdateSubmitButton(fragment,data))
    }
}
