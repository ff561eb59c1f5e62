/*
 * Feeds the flow to LaunchCollect7Collector only while the fragment's view lifecycle is at least
 * minActiveState.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

public suspend fun CoroutineScope.launchCollect7(
  flow: MutableSharedFlow<Any?>,
  fragment: Fragment,
  minActiveState: Lifecycle.State,
  indexFragment: IndexFragment
) {
  // This needs the fragment's view to exist when called, and it keeps suspending until that
  // lifecycle is destroyed or the scope is cancelled.
  flow.flowWithLifecycle(
    lifecycle = fragment.viewLifecycleOwner.lifecycle,
    minActiveState = minActiveState).collect(LaunchCollect7Collector(flow, this,
      indexFragment))
}
