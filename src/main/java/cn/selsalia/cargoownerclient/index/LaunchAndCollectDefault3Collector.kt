/*
 * Collects a shared flow while the fragment's view lifecycle is at least minActiveState, and
 * passes each value to the ship-detail collector.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CoroutineScope.launchAndCollectDefault3(
    flow: MutableSharedFlow<*>, fragment: Fragment,
    minActiveState: Lifecycle.State, indexFragment: IndexFragment
) {
    // This call suspends until the view lifecycle is destroyed or the calling coroutine is
    // cancelled.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectDefault3Collector<Any?>(flow, this, indexFragment))
}
