/*
 * Handles driving-licence results arriving through a shared flow. For each one it hides the
 * activity's loading indicator and passes the result to handleResult, with
 * DrivingLicenseLoadedAction as the success action. When the replay cache holds entries, the
 * newest entry is handled in place of the emitted value. The cache is then cleared, so a later
 * collection of the same flow does not receive that entry again.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailLaunchAndCollectCollector5(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val carDetailFragment:CarDetailFragment
):FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // A replayed result takes precedence over the emitted value and is consumed once
        if (flow.replayCache.isNotEmpty()){
            // Index size-1 is the newest entry: with [a, b] cached, b is handled and value is
            // ignored.
            val result = flow.replayCache[flow.replayCache.size-1] as ApiResult<*>
            carDetailFragment.mActivity.hideLoading()
            result.handleResult(
                onSuccess = DrivingLicenseLoadedAction(result as ApiResult<DrivingLicenseInfo>,carDetailFragment)
            )
            flow.resetReplayCache()
        }else{
            // A null or non-ApiResult value fails this cast, and the type argument in the
            // following cast is not checked at runtime.
            val result = value as ApiResult<*>
            carDetailFragment.mActivity.hideLoading()
            result.handleResult(
                onSuccess = DrivingLicenseLoadedAction(result as ApiResult<DrivingLicenseInfo>,carDetailFragment)
            )
        }
    }

}
