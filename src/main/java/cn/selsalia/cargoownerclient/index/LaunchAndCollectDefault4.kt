/*
 * Hides the activity's loading indicator, then gives handleResult a lambda that calls
 * sureToUploadQuote with the result. A non-empty replay cache supplies its newest entry in place
 * of the delivered value and is cleared after handling. Otherwise the delivered value is used.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectDefault4Collector<T>(
    private val flow: MutableSharedFlow<*>,
    private val scope: CoroutineScope,
    private val indexFragment: IndexFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (flow.replayCache.isNotEmpty()) {
            // A replayed value takes precedence over the emitted one and is consumed once
            val result = flow.replayCache.last() as ApiResult<*>
            // hideLoading runs after the cast, so a value that is not an ApiResult throws while
            // the indicator is still shown. It runs before handleResult whatever the result holds.
            indexFragment.mActivity.hideLoading()
            result.handleResult({
                indexFragment.sureToUploadQuote(result)
            })
            flow.resetReplayCache()
        } else {
            val result = value as ApiResult<*>
            indexFragment.mActivity.hideLoading()
            result.handleResult({
                indexFragment.sureToUploadQuote(result)
            })
        }

    }
}
