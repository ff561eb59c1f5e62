/*
 * Ties collection of the shared flow to the owner's lifecycle. While it is at least
 * minActiveState, WaybillCollectLambda2 collects the flow. Collection is cancelled below that
 * state and starts again on return.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class WaybillLifecycleCollectBlock2 (
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: MutableSharedFlow<Any?>,
    private val fragment: WaybillListFragment
)
{
    suspend fun collectInLifecycle() {
        owner.repeatOnLifecycle(minActiveState) {
            with(WaybillCollectLambda2(flow, fragment)) {
                invoke()
            }
        }
    }
}
