/*
 * Collects a shared result flow only while the view lifecycle of lifecycleFragment is at least
 * minActiveState. Each value goes to TrailerDetailLaunchAndCollect2Collector, which applies it to
 * fragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrailerDetailLaunchAndCollect2(private val uiState: MutableSharedFlow<Any?>, private val lifecycleFragment: Fragment, private val minActiveState: Lifecycle.State, private val fragment: TrailerDetailFragment) {
  public suspend fun collectIn(scope: CoroutineScope) {
      // getViewLifecycleOwner throws if the fragment has no view, so collectIn must run between
      // onCreateView and onDestroyView.
      val lifecycle = lifecycleFragment.getViewLifecycleOwner().lifecycle
      val uiStateFlowWithLifecycle = uiState.flowWithLifecycle(lifecycle, minActiveState)
      uiStateFlowWithLifecycle.collect(TrailerDetailLaunchAndCollect2Collector<Any?>(uiState, scope, fragment))
  }
}
