/*
 * Handles each ApiResult from the shared flow it was built with by hiding the activity's loading
 * indicator and then passing the result to handleResult with an AddDriverSuccess callback; both
 * branches keep that order.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CollectTrailerInfo5Collector<T>(private val flow: MutableSharedFlow<ApiResult<T>>,
                                      private val scope: CoroutineScope,
                                      private val trailerFragment: ConfirmTrailerInfoFragment) : FlowCollector<ApiResult<T>> {
    override suspend fun emit(value: ApiResult<T>) {
        // A cached result takes precedence over the emitted one and is cleared once handled
        if (flow.replayCache.isNotEmpty()) {
            // last() takes the newest cached item: with a cache of [A, B] and an emitted value C,
            // B is handled, the cache is emptied, and C itself is not handled.
            val replay = flow.replayCache.last()
            trailerFragment.mActivity.hideLoading()
            replay.handleResult( AddDriverSuccess(trailerFragment))
            // With the cache now empty, the next emission takes the else branch and is handled
            // directly.
            flow.resetReplayCache()
        } else {
            val result = value
            trailerFragment.mActivity.hideLoading()
            result.handleResult( AddDriverSuccess(trailerFragment))
        }
    }
}
