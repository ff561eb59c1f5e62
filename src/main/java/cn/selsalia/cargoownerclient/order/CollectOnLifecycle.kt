/*
 * Runs a block each time the owner's lifecycle reaches minActiveState and cancels it when the
 * lifecycle drops below that state. The block passes the newest replayed result to handleResult,
 * with showResultAction as its callback.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

private fun SelectCarFragment.repeatBlock(
    flow: MutableSharedFlow<ApiResult<*>>,
    selectCarFragment: SelectCarFragment
): suspend CoroutineScope.() -> Unit = {
    if (flow.replayCache.isNotEmpty()) {
        val carPricelistResult = flow.replayCache.last()
        carPricelistResult.handleResult({ showResultAction(carPricelistResult, selectCarFragment) })
    }
}

/**
 * 生命周期至少处于 minActiveState 时执行，离开该状态时取消
 */
suspend fun LifecycleOwner.collectOnLifecycle(
    minActiveState: Lifecycle.State,
    flow: MutableSharedFlow<ApiResult<*>>,
    selectCarFragment: SelectCarFragment,
) {
    repeatOnLifecycle(minActiveState, selectCarFragment.repeatBlock(flow, selectCarFragment))
}
