/*
 * Collects the string result flow into a fresh FlowResultCollector4 whenever the owner reaches at
 * least state.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 生命周期至少处于 state 时收集 flow
 */
internal class LifecycleCollectScope4<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: MutableSharedFlow<T>,
    private val activity: WaybillDetailActivity
) {
    /**
     * Must be called from a coroutine; it suspends until the owner's lifecycle is destroyed.
     */
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            flow.collect(FlowResultCollector4(flow, this, activity))
        }
    }
}
