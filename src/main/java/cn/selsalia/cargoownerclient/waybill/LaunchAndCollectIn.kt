/*
 * Suspends the caller, running WaybillListRepeatBlock in a fresh coroutine whenever the owner
 * reaches state and cancelling it when the lifecycle falls below.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

//在生命周期达到指定状态时重复执行收集
suspend fun LifecycleOwner.launchAndCollectIn(
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any>,
    fragment: WaybillListFragment
) {
    repeatOnLifecycle(state, WaybillListRepeatBlock(flow, fragment))
}
