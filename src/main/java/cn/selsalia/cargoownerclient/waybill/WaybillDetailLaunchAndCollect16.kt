/*
 * Shows order distance results from a shared flow in the activity's waybill progress view while
 * the owner is at least in minActiveState, hiding the loading indicator before each update.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfoResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun waybillDetailLaunchAndCollect16(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<Any?>,
    activity: WaybillDetailActivity
) {
    // Each return to minActiveState starts a new collection that first receives whatever the
    // replay cache still holds.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A replayed value is handled instead of the emitted one, then the cache is cleared
                if (flow.replayCache.isEmpty().not()) {
                    val result =
                        flow.replayCache.last() as OrderDistanceInfoResult
                    activity.hideLoading()
                    activity.updateWaybillProgressView(result)
                    flow.resetReplayCache()
                } else {
                    // A null value, or any type other than OrderDistanceInfoResult, throws
                    // ClassCastException here.
                    val result =
                        value as OrderDistanceInfoResult
                    activity.hideLoading()
                    activity.updateWaybillProgressView(result)
                }
            }
        })
    }
}
