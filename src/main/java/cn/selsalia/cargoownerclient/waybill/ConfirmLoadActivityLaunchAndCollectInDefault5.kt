/*
 * Starts lifecycle-bound collection of a result flow. Each value goes to a collector whose
 * callback takes no arguments, for callers that do not need the result data.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun <T> ConfirmLoadActivity.confirmLoadActivityLaunchAndCollectInDefault5(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<T>>,
    onSucceed: () -> Unit
) {
    val activity = this
    owner.repeatOnLifecycle(state) {
        // Collection is cancelled below the given state and begins again with a new collector when
        // the state returns.
        flow.collect(ConfirmLoadActivityLaunchAndCollectInDefault5Collector(flow, activity, onSucceed))
    }
}
