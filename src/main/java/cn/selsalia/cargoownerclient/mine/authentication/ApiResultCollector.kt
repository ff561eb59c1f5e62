/*
 * Handles each ApiResult that arrives on a shared flow for DriverAuthenticationActivity. On
 * success it hides loading and calls toCreateOrderSuccess. Any other outcome goes to handleError.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ApiResultCollector<T>(
    private val flow: MutableSharedFlow<*>,
    private val scope: CoroutineScope,
    private val activity: DriverAuthenticationActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A replayed result takes precedence and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            val result = flow.replayCache.last() as ApiResult<*>
            result.handleResult({
                activity.hideLoading()
                activity.toCreateOrderSuccess()
            }, error = {
                activity.handleError(result)
            })
            // The replay cache is cleared after handling, so a later re-collection (for example
            // when repeatOnLifecycle restarts) does not act on the same result again.
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            result.handleResult({
                activity.hideLoading()
                activity.toCreateOrderSuccess()
            }, error = {
                activity.handleError(result)
            })
        }
    }
}
