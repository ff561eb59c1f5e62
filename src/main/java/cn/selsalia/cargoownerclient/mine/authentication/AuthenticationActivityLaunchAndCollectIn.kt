/*
 * Collects a shared flow through an AuthenticationFlowCollector only while the owner is at least
 * in the given lifecycle state.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 启动并收集数据
 */
suspend fun <T> AuthenticationActivity.launchAndCollectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<T>
) {
    // Cancels collection when the lifecycle falls below state, restarts it on return, and suspends
    // until the owner is destroyed.
    owner.repeatOnLifecycle(state) {
        flow.collect(AuthenticationFlowCollector(flow, this, this@launchAndCollectIn))
    }
}
