/*
 * Collector for launchAndCollect3 that hides the fragment activity's loading indicator and then
 * hands each ApiResult to handleResult with a ShowModifySuccess for the fragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchAndCollectCollector3<T>(private val flow: MutableSharedFlow<T>, private val scope: CoroutineScope, private val fragment: ConfirmInfoFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence and is cleared once handled
        if (flow.replayCache.isNotEmpty()) {
            val data=flow.replayCache.last() as ApiResult<*>
            fragment.mActivity.hideLoading()
            handleResult(data,ShowModifySuccess(fragment))
            flow.resetReplayCache()
            return
        }
        // With an empty replay cache, as with a flow created with replay 0, the delivered value is
        // used directly; anything other than an ApiResult throws ClassCastException.
        val data=value as ApiResult<*>
        fragment.mActivity.hideLoading()
        handleResult(data,ShowModifySuccess(fragment))
    }
}
