/*
 * Collects results of the unloading confirmation while the owner is at least minActiveState,
 * hiding the loading indicator and handing each result to handleResult with an
 * UnloadConfirmedAction.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ConfirmArrivedActivityResultLaunch (
  private val owner:LifecycleOwner,
  private val minActiveState:Lifecycle.State,
  private val flow: MutableSharedFlow<ApiResult<*>>,
  private val activity:ConfirmArrivedActivity
) {
  suspend operator fun invoke(){
    // This suspends until the owner is destroyed, and collection restarts each time the state is
    // reached again.
    owner.repeatOnLifecycle(minActiveState){
      flow.collect {
        // a replayed value wins over the emitted one and is cleared once handled
        val cached = flow.replayCache.isNotEmpty()
        if (cached){
          flow.replayCache.last()
        }else{
          it
        }.apply {
          activity.hideLoading()
          handleResult(this, UnloadConfirmedAction(activity))
          // Clearing the replay cache keeps a restarted collector from handling the same result
          // again.
          if (cached) flow.resetReplayCache()
        }
      }
    }
  }
}
