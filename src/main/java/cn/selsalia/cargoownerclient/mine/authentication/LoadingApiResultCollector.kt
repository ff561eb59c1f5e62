/*
 * Handles each ApiResult from a shared flow by hiding loading first, then passing a successful
 * result to bindDriverInfo. Unlike ApiResultCollector, it gives handleResult no error handler.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LoadingApiResultCollector<T>(
    private val flow: MutableSharedFlow<*>,
    private val scope: CoroutineScope,
    private val activity: DriverAuthenticationActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A replayed result takes precedence and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            val result = flow.replayCache.last() as ApiResult<*>
            // hideLoading runs before handleResult in both branches, so loading is dismissed even
            // when the result is not a success.
            activity.hideLoading()
            result.handleResult({
                activity.bindDriverInfo(result)
            })
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            activity.hideLoading()
            result.handleResult({
                activity.bindDriverInfo(result)
            })
        }
    }
}
