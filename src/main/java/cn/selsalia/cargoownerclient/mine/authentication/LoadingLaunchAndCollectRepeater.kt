/*
 * Works like LaunchAndCollectRepeater but collects with a LoadingApiResultCollector.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class LoadingLaunchAndCollectRepeater(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: MutableSharedFlow<*>,
    private val activity: DriverAuthenticationActivity
) {
    suspend fun run(){
        // Each time the lifecycle reaches state again, a new collector is built and bound to that
        // block's scope.
        owner.repeatOnLifecycle(state) {
            flow.collect(LoadingApiResultCollector<Any?>(flow, this, activity))
        }
    }
}
