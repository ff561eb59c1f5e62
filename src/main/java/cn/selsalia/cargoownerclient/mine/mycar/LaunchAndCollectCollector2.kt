/*
 * Collector for launchAndCollect2 that, for each ApiResult from a shared flow, hides the fragment
 * activity's loading indicator and then passes the result to handleResult with a ShowCreateSuccess
 * for the fragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectCollector2<T>(private val flow: MutableSharedFlow<T>, private val scope: CoroutineScope, private val fragment: ConfirmInfoFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence and is cleared once handled
        if (flow.replayCache.isNotEmpty()) {
            val data=flow.replayCache.last() as ApiResult<*>
            // Loading is hidden before handleResult, so it is dismissed whatever outcome the
            // result carries.
            fragment.mActivity.hideLoading()
            handleResult(data,ShowCreateSuccess(fragment))
            flow.resetReplayCache()
            return
        }
        val data=value as ApiResult<*>
        fragment.mActivity.hideLoading()
        handleResult(data,ShowCreateSuccess(fragment))
    }
}
