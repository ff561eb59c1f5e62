/*
 * Collects the shared flow inside a repeatOnLifecycle block and gives the collector this block's
 * scope. collect never returns here, so it suspends until the block is cancelled.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** launchAndCollect 内 repeatOnLifecycle block（第四个实例） */
internal suspend fun CoroutineScope.launchAndCollectBlock4(
    flow: MutableSharedFlow<Any?>,
    activity: CargoOwnerAuthActivity,
) {
    flow.collect(LaunchAndCollectCollector4(flow, this, activity))
}
