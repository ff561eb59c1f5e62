/*
 * Collects a shared result flow only while the fragment's view lifecycle is at least
 * minActiveState, handing each value to ConfirmTrailerInfoFragmentResultCollector2.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 真正收集和处理结果
 */
suspend inline fun <reified T> CoroutineScope.confirmTrailerInfoFragmentCollectSuspend2(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    trailerFragment: ConfirmTrailerInfoFragment
) {
    // This never returns normally, because a shared flow never completes, and each time the view
    // lifecycle climbs back to minActiveState the collection restarts.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(ConfirmTrailerInfoFragmentResultCollector2(flow, this, trailerFragment))
}
