/*
 * Collects the result flow within the given lifecycle state, like the other launchers. Each value
 * goes to a collector that passes the result itself to onSucceed.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun <T> ConfirmLoadActivity.confirmLoadActivityLaunchAndCollectInDefault4(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<T>>,
    onSucceed: (ApiResult<T>) -> Unit
) {
    val activity = this
    owner.repeatOnLifecycle(state) {
        // A fresh collector is built on each restart of the repeat block.
        flow.collect(ConfirmLoadActivityLaunchAndCollectInDefault4Collector(flow, activity, onSucceed))
    }
}
