/*
 * Handles road-transport licence results arriving through a shared flow. For each one it hides the
 * activity's loading indicator and passes the result to handleResult. RoadTransportLoadedAction is
 * the success action and RoadTransportFailedAction the failure action, both built on the same
 * result. If the replay cache holds entries, its newest entry replaces the emitted value, and the
 * cache is cleared afterwards.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailLaunchAndCollectCollector6(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val carDetailFragment:CarDetailFragment
):FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // A replayed result takes precedence over the emitted value and is consumed once
        if (flow.replayCache.isNotEmpty()){
            // last() gives the most recently replayed result: with [a, b] cached, b is handled and
            // value is dropped.
            val result = flow.replayCache.last() as ApiResult<*>
            carDetailFragment.mActivity.hideLoading()
            result.handleResult(
                onSuccess = RoadTransportLoadedAction(result as ApiResult<RoadTransportLicenseInfo>,carDetailFragment),
                onFailure = RoadTransportFailedAction(result as ApiResult<RoadTransportLicenseInfo>,carDetailFragment)
            )
            // Clearing runs only after handling, so if either action throws, the result stays in
            // the replay cache.
            flow.resetReplayCache()
        }else{
            val result = value as ApiResult<*>
            carDetailFragment.mActivity.hideLoading()
            result.handleResult(
                onSuccess = RoadTransportLoadedAction(result as ApiResult<RoadTransportLicenseInfo>,carDetailFragment),
                onFailure = RoadTransportFailedAction(result as ApiResult<RoadTransportLicenseInfo>,carDetailFragment)
            )
        }
    }

}
