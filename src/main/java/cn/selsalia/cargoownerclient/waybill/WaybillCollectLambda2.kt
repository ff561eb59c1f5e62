/*
 * Collects the given shared flow with a WaybillResultCollector2 built from the flow, the receiver
 * scope and the fragment, and suspends until the collecting coroutine is cancelled.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillCollectLambda2(
    private val flow: MutableSharedFlow<Any?>,
    private val fragment: WaybillListFragment
)
{
    suspend operator fun CoroutineScope.invoke() {
        flow.collect(WaybillResultCollector2<Any?>(flow, this, fragment))
    }
}
