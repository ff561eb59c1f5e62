/*
 * Collects the shared flow while the owner is at least in minActiveState, handing each value to a
 * collector built from the flow, the repeating scope and the activity.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun waybillDetailLaunchAndCollect14(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<Any?>,
    activity: WaybillDetailActivity
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(WaybillDetailActivityLaunchAndCollect14Collector(flow, this, activity))
    }
}
