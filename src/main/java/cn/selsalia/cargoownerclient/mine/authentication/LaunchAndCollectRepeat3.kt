/*
 * Starts collecting the flow each time the owner reaches the given state and cancels it when the
 * owner drops below that state. Each run gets a new LaunchAndCollectCollector3 bound to that run's
 * scope.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/** launchAndCollect 内 repeatOnLifecycle 调用（第三个实例） */
internal suspend fun launchAndCollectRepeat3(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any?>,
    activity: CargoOwnerAuthActivity,
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(LaunchAndCollectCollector3(flow, this, activity))
    }
}
