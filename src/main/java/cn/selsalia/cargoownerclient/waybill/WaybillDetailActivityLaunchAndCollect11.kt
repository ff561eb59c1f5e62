/*
 * Collects a shared flow into a ResultCollector11 only while the owner is at least minActiveState,
 * cancelling and restarting collection as the lifecycle crosses that state.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> WaybillDetailActivity.launchAndCollect11(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<T>
) {

    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(ResultCollector11(flow, this, this@launchAndCollect11))
    }
}
