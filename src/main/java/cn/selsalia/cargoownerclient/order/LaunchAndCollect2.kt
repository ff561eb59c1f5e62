/*
 * Ties collection of an OrderInfo-result flow to the owner's lifecycle, handing each value to
 * LaunchCollector2 so the order detail activity gets refreshed.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun LifecycleOwner.launchAndCollect2(
    owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: MutableSharedFlow<ApiResult<OrderInfo>>,activity: OrderDetailActivity
) {
    // Collection restarts with a fresh collector whenever minActiveState is re-entered and stops
    // when the lifecycle drops below it; this call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(LaunchCollector2(flow, this,activity))
    }
}
