/*
 * Runs FlowCollectBlock3 on the flow while the owner is at least in minActiveState;
 * repeatOnLifecycle cancels that block below the state and restarts it on return.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun repeatOnLifecycleCollect3(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<Any>,
    activity: EntAuthenticationActivity
) = owner.repeatOnLifecycle(minActiveState) {
    FlowCollectBlock3(flow, activity)
}
