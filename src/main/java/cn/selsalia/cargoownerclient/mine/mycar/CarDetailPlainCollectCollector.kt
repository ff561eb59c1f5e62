/*
 * Shows truck existence results. Each result is passed to handleResult, whose success branch runs
 * ShowTrunkExistAction with the fragment, and no loading indicator is touched. A result left in
 * the replay cache is handled ahead of the emitted one and is then cleared.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkExistInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailPlainCollectCollector<T>(
    private val flow: MutableSharedFlow<ApiResult<*>>,
    private val scope: CoroutineScope,
    private val detailFragment: CarDetailFragment
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(result: ApiResult<*>) {
        // A replayed result takes precedence over the emitted one and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            val r = flow.replayCache.last()
            r.handleResult(
                onSuccess = {
                    ShowTrunkExistAction(r as ApiResult<TrunkExistInfo>, detailFragment).invoke()
                }
            )
            flow.resetReplayCache()
        } else {
            // With an empty replay cache the emitted result itself is handled, and nothing is
            // reset.
            result.handleResult(
                onSuccess = {
                    ShowTrunkExistAction(result as ApiResult<TrunkExistInfo>, detailFragment).invoke()
                }
            )
        }
    }
}
