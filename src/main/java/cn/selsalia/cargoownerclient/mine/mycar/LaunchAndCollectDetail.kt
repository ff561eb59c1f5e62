/*
 * Collects a shared flow only while the fragment's view lifecycle is at least minActiveState, and
 * gives each value to a DetailFlowCollector.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> CoroutineScope.launchAndCollectDetail(
        flow: MutableSharedFlow<T>,
        fragment: Fragment,
        minActiveState: Lifecycle.State,
        detailFragment: CarDetailFragment
) {
    // Collection follows the view lifecycle, not the fragment's own. A shared flow never
    // completes, so this call suspends until the scope is cancelled.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState).collect(DetailFlowCollector(flow, this, detailFragment))
}
