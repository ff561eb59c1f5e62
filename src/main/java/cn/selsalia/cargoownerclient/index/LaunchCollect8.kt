/*
 * Feeds the flow to LaunchCollect8Collector only while the fragment's view lifecycle is at least
 * minActiveState.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

public suspend fun CoroutineScope.launchCollect8(
  flow: MutableSharedFlow<Any?>,
  fragment: Fragment,
  minActiveState: Lifecycle.State,
  indexFragment: IndexFragment
) {
  // The fragment's view must exist when this is called; the call suspends until that lifecycle is
  // destroyed or this scope is cancelled.
  flow.flowWithLifecycle(
    lifecycle = fragment.viewLifecycleOwner.lifecycle,
    minActiveState = minActiveState).collect(LaunchCollect8Collector(flow, this,
      indexFragment))
}
