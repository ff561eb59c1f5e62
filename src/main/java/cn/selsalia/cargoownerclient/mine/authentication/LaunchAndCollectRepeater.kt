/*
 * Collects the shared flow with an ApiResultCollector while the owner's lifecycle is at least
 * state.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectRepeater(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: MutableSharedFlow<*>,
    private val activity: DriverAuthenticationActivity
) {
    suspend fun run(){
        // Suspends until the owner is destroyed. Collection is cancelled below state and restarts
        // with a new collector when the lifecycle returns to state.
        owner.repeatOnLifecycle(state) {
            flow.collect(ApiResultCollector<Any?>(flow, this, activity))
        }
    }
}
