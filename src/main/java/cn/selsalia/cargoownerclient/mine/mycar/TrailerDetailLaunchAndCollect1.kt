package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Collect the side-effects of the [uiState], launched when the [Fragment]'s view is in [minActiveState].
 *
 * @param [uiState] the flow to collect
 * @param [lifecycleFragment] the [Fragment] to collect the flow in
 * @param [minActiveState] the state of the [Fragment] when the collection should run
 * @param [fragment] the fragment that handles the collected results
 */
class TrailerDetailLaunchAndCollect1(private val uiState: MutableSharedFlow<Any?>, private val lifecycleFragment: Fragment, private val minActiveState: Lifecycle.State, private val fragment: TrailerDetailFragment) {
  public suspend fun collectIn(scope: CoroutineScope) {
      // getViewLifecycleOwner throws when the fragment has no view, so this must run while the
      // view exists.
      val lifecycle = lifecycleFragment.getViewLifecycleOwner().lifecycle
      val uiStateFlowWithLifecycle = uiState.flowWithLifecycle(lifecycle, minActiveState)
      // A SharedFlow never completes, so this suspends until the calling coroutine is cancelled.
      uiStateFlowWithLifecycle.collect(TrailerDetailLaunchAndCollect1Collector<Any?>(uiState, scope, fragment))
  }
}
