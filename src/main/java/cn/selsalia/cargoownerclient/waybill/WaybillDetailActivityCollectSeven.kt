/*
 * Collects the shared flow through a collector that is given the same flow, scope and activity.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityCollectSeven(val flow: MutableSharedFlow<Any?>, val activity: WaybillDetailActivity ) {

     suspend operator fun invoke(scope: CoroutineScope) {
         // A shared flow's collect never completes normally, so this suspends until the scope is
         // cancelled.
         flow .collect(WaybillDetailActivityCollectorSeven(this.flow,scope,this.activity))
     }
}
