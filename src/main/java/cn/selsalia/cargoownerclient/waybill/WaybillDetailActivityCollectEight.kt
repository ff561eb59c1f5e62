/*
 * Collects the shared flow through a collector that is given the same flow, scope and activity.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityCollectEight(private val flow: MutableSharedFlow<Any?>, private val activity: WaybillDetailActivity ) {

     suspend operator fun invoke(scope: CoroutineScope) {
         // A shared flow's collect never completes normally, so this suspends until the scope is
         // cancelled.
         flow .collect(WaybillDetailActivityCollectorEight(this.flow,scope,this.activity))
     }
}
