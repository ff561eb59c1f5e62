/*
 * Each time the owner reaches state, collects the flow with a new LaunchAndCollectCollector3 given
 * the repeat block's scope; collection is cancelled below that state.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun <T> LifecycleOwner.launchAndCollectLifecycle3(
    state: Lifecycle.State,
    flow: MutableSharedFlow<T>,
    activity: CargoOwnerAuthActivity
) {
    repeatOnLifecycle(state) {
        flow.collect(LaunchAndCollectCollector3(flow, this, activity))
    }
}
