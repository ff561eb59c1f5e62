/*
 * Suspending CoroutineScope extensions collect a MutableSharedFlow only while the fragment's view
 * lifecycle is at least minActiveState, sending emissions to the matching numbered collector for
 * owner; shared flows never complete, so each call suspends until cancelled.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> CoroutineScope.launchAndCollect1(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    owner: ConfirmInfoFragment
) {
    // Dropping below minActiveState cancels collection and returning resubscribes, which would
    // replay cached results again if the collectors did not reset the cache.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectCollector1(flow,this,owner))
}

suspend fun <T> CoroutineScope.launchAndCollect2(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    owner: ConfirmInfoFragment
) {
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectCollector2(flow,this,owner))
}

suspend fun <T> CoroutineScope.launchAndCollect3(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    owner: ConfirmInfoFragment
) {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so call this
    // only while the view exists.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LaunchAndCollectCollector3(flow,this,owner))
}
