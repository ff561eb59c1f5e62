/*
 * Restarts collection each time the owner reaches the given lifecycle state by delegating to
 * launchAndCollectBlock4. repeatOnLifecycle cancels the block below that state and resumes only
 * once the owner is destroyed.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/** launchAndCollect 内 repeatOnLifecycle 调用（第四个实例） */
internal suspend fun launchAndCollectRepeat4(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any?>,
    activity: CargoOwnerAuthActivity,
) {
    owner.repeatOnLifecycle(state) {
        launchAndCollectBlock4(flow, activity)
    }
}
