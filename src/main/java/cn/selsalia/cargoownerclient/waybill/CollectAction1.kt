/*
 * Collects the shared flow until cancelled, passing each value to a ResultCollector1 built from
 * this flow, scope and activity.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CollectAction1(
    private val flow: MutableSharedFlow<*>,
    private val activity: WaybillDetailActivity
) {
    suspend operator fun invoke(scope: CoroutineScope){
        flow.collect(ResultCollector1<Any?>(flow, scope, activity))
    }
}
