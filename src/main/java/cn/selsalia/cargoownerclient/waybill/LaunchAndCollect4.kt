/*
 * Collects a shared flow only while the lifecycle owner is at least in the given state, and runs
 * the action on the detail activity for each value.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun <T> launchAndCollect4(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<T>,
    activity: WaybillDetailActivity,
    action: suspend WaybillDetailActivity.(T) -> Unit
) {
    // Collection restarts each time the state is reached again, so the cache reset below stops a
    // handled value from being replayed on restart.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // A value still held in the replay cache is handled first and then cleared
            if (flow.replayCache.isNotEmpty()) {
                activity.action(flow.replayCache.last())
                flow.resetReplayCache()
            } else {
                activity.action(it)
            }
        }
    }
}
