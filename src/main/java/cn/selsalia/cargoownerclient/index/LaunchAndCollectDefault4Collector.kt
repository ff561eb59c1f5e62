/*
 * Collects a shared flow while the fragment's view lifecycle is at least minActiveState, and sends
 * each value to the quote-upload collector, which also hides loading.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CoroutineScope.launchAndCollectDefault4(
    flow: MutableSharedFlow<*>, fragment: Fragment,
    minActiveState: Lifecycle.State, indexFragment: IndexFragment
) {
    // The fragment argument supplies only the lifecycle, and indexFragment is what the collector
    // calls.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectDefault4Collector<Any?>(flow, this, indexFragment))
}
