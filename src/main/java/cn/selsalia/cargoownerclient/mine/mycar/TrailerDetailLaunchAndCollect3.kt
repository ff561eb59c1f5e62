/*
 * Binds the result flow for TrailerDetailLaunchAndCollect3Collector to the view lifecycle of
 * lifecycleFragment. That fragment supplies only the lifecycle and may differ from the fragment
 * that receives the results.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrailerDetailLaunchAndCollect3(private val uiState: MutableSharedFlow<Any?>, private val lifecycleFragment: Fragment, private val minActiveState: Lifecycle.State, private val fragment: TrailerDetailFragment) {
  public suspend fun collectIn(scope: CoroutineScope) {
      val lifecycle = lifecycleFragment.getViewLifecycleOwner().lifecycle
      // Below minActiveState the upstream collection is cancelled, and it starts again when the
      // lifecycle climbs back. On that restart the SharedFlow replays its cache, which the
      // collector clears after use.
      val uiStateFlowWithLifecycle = uiState.flowWithLifecycle(lifecycle, minActiveState)
      uiStateFlowWithLifecycle.collect(TrailerDetailLaunchAndCollect3Collector<Any?>(uiState, scope, fragment))
  }
}
