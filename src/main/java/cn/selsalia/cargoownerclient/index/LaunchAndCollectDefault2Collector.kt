/*
 * Collects a shared flow while the fragment's view lifecycle is at least minActiveState, and hands
 * each value to the result-showing collector.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CoroutineScope.launchAndCollectDefault2(
    flow: MutableSharedFlow<*>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    indexFragment: IndexFragment
) {
    // Collection pauses below minActiveState and starts again, receiving any replayed values, when
    // that state is regained.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectDefault2Collector<Any?>(flow, this, indexFragment))
}
