/*
 * Collects the shared flow only while the owner's lifecycle is at least the given state.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityRepeatEight(private val owner: LifecycleOwner,private val state: Lifecycle.State, private  val shared: MutableSharedFlow<Any?>, private val activity: WaybillDetailActivity ) {
     suspend operator fun invoke() {
        // repeatOnLifecycle cancels this block when the lifecycle falls below state, and it reruns
        // the block in a fresh scope when the state is reached again.
        owner.repeatOnLifecycle(state){WaybillDetailActivityCollectEight(shared,activity).invoke(this)
        }
    }
}
