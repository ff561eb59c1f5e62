/*
 * Feeds the flow to LaunchCollect6Collector only while the fragment's view lifecycle is at least
 * minActiveState, and starts again each time it re-enters that state.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

public suspend fun CoroutineScope.launchCollect6(
  flow: MutableSharedFlow<Any?>,
  fragment: Fragment,
  minActiveState: Lifecycle.State,
  indexFragment: IndexFragment
) {
  // Reading viewLifecycleOwner requires the fragment's view to exist; the call suspends until the
  // lifecycle is destroyed or the scope is cancelled.
  flow.flowWithLifecycle(
    lifecycle = fragment.viewLifecycleOwner.lifecycle,
    minActiveState = minActiveState).collect(LaunchCollect6Collector(flow, this,
      indexFragment))
}
