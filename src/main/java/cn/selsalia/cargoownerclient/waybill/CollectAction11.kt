/*
 * Collects the shared flow until cancelled, passing each value to a ResultCollector11 built from
 * this flow, scope and activity.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CollectAction11(
    private val flow: MutableSharedFlow<*>,
    private val activity: WaybillDetailActivity
) {
    suspend operator fun invoke(scope: CoroutineScope){
        flow.collect(ResultCollector11<Any?>(flow, scope, activity))
    }
}
