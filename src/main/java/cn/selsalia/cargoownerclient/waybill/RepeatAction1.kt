/*
 * Collects through a new CollectAction1 each time the owner's lifecycle reaches the given state,
 * and cancels that collection when the lifecycle drops below it.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class RepeatAction1(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: MutableSharedFlow<*>,
    private val activity: WaybillDetailActivity
) {
    suspend operator fun invoke(){
        // invoke suspends here until the owner is destroyed, so callers should run it in its own
        // coroutine.
        owner.repeatOnLifecycle(state) {
            CollectAction1(flow, activity)
                .invoke(this)
        }
    }
}
