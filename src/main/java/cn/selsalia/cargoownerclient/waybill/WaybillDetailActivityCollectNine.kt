/*
 * Collects the shared flow in the given scope through a collector that is built from that flow and
 * the activity.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityCollectNine(val flow: MutableSharedFlow<Any?>, val activity: WaybillDetailActivity ) {

     suspend operator fun invoke(scope: CoroutineScope) {
         // This suspends until cancelled, because collecting a shared flow never finishes on its
         // own.
         flow.collect(WaybillDetailActivityCollectorNine<Any?>(this.flow,scope,activity))
     }
}
