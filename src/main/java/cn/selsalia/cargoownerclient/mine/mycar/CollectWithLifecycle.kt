/*
 * Collects a shared flow while the fragment's view lifecycle is at least minActiveState, handing
 * every value to a LifecycleCollector built from the flow, the receiver scope and
 * confirmInfoFragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> CoroutineScope.collectWithLifecycle(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    confirmInfoFragment: ConfirmInfoFragment
) {
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Suspends until the view lifecycle ends or the caller is cancelled.
    flow.flowWithLifecycle(lifecycle, minActiveState).collect(
        LifecycleCollector(
            flow, this, confirmInfoFragment
        )
    )
}
