/*
 * Ties collection of a string-result flow to the owner's lifecycle, handing each value to
 * LaunchCollector1 for the order detail activity.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun LifecycleOwner.launchAndCollect1(
    owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: MutableSharedFlow<ApiResult<String>>,activity: OrderDetailActivity
) {
    // Collection restarts with a fresh collector each time minActiveState is reached and is
    // cancelled below it; this call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(LaunchCollector1(flow, this,activity))
    }
}
