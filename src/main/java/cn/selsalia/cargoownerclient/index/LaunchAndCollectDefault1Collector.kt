/*
 * Collects a shared flow only while the fragment's view lifecycle is at least minActiveState, and
 * routes each value to the navigation collector.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CoroutineScope.launchAndCollectDefault1(
    flow: MutableSharedFlow<*>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    indexFragment: IndexFragment
) {
    // Reading viewLifecycleOwner needs the fragment's view to exist when this runs.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectDefault1Collector<Any?>(flow, this, indexFragment))
}
