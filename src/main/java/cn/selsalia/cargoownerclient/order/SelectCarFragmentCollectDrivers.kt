/*
 * Feeds the selected-driver flow into a SelectCarFragmentDriverCollector only while the fragment's
 * view lifecycle is at least the given state; collection stops when the lifecycle drops below that
 * state and restarts when it reaches it again.
 */
package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun SelectCarFragment.collectDrivers(scope: CoroutineScope, flow: MutableSharedFlow<Any?>, lifecycleOwner: Fragment, state: Lifecycle.State, fragment: SelectCarFragment) {
    flow
            .flowWithLifecycle(lifecycleOwner.viewLifecycleOwner.lifecycle, state)
            .collect(SelectCarFragmentDriverCollector(flow, scope, fragment))
}
