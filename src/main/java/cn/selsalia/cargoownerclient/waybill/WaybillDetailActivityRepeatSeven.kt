/*
 * Ties collection of the shared flow to the owner's lifecycle, so collection runs only while the
 * lifecycle is at least state.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillDetailActivityRepeatSeven(val owner: LifecycleOwner, val state: Lifecycle.State, val shared: MutableSharedFlow<Any?>, val activity: WaybillDetailActivity ) {
     suspend operator fun invoke() {
        owner.repeatOnLifecycle(state){
            // Whenever state is reached again, the block runs in a new scope, and collection is
            // cancelled when the lifecycle drops below it.
            WaybillDetailActivityCollectSeven(shared,activity)(this)
        }
    }
}
