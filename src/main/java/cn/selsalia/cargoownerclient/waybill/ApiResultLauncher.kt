/*
 * Collects a load-check result flow with an ApiResultCollector while the owner is at least in
 * minActiveState.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ApiResultLauncher<T : Any>(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<T>,
    private val activity: ConfirmLoadActivity
) {

    /**
     * repeatOnLifecycle cancels collection below minActiveState and restarts it, with a new
     * collector, each time the state is reached again. The flow must be a MutableSharedFlow at
     * runtime because of the cast.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(minActiveState){
        flow.collect(ApiResultCollector(flow as MutableSharedFlow<T>,this,activity))
    }

}
