/*
 * Reacts to add-car results. Each emission hides the activity's loading indicator, then passes a
 * result to handleResult, whose success branch runs AddCarSuccessAction with the fragment. A
 * non-empty replay cache supplies its newest result in place of the emitted one and is cleared
 * afterwards.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailLoadingCollectBCollector<T> (
    private val flow: MutableSharedFlow<ApiResult<*>>,
    private val scope: CoroutineScope,
    private val detailFragment: CarDetailFragment
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(result: ApiResult<*>) {
        // A replayed result takes precedence over the emitted one and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            val r = flow.replayCache.last()
            // Loading is hidden before the result is handled on both branches, so it is dismissed
            // whatever handleResult does with the outcome.
            detailFragment.mActivity.hideLoading()
            r.handleResult(
                onSuccess = {
                    AddCarSuccessAction(r as ApiResult<Boolean>, detailFragment).invoke()
                }
            )
            flow.resetReplayCache()
        } else {
            detailFragment.mActivity.hideLoading()
            result.handleResult(
                onSuccess = {
                    AddCarSuccessAction(result as ApiResult<Boolean>, detailFragment).invoke()
                }
            )
        }
    }
}
