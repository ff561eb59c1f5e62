/*
 * Handles the result of changing trailer information the same way as
 * TrailerDetailLaunchAndCollect2Collector, with one added step. The activity's loading indicator
 * is hidden before handleResult runs, in both branches. The success block logs the result in debug
 * builds and shows a fixed toast.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.BuildConfig
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TrailerDetailLaunchAndCollect3Collector<T>(private val uiState: MutableSharedFlow<Any?>, private val scope: CoroutineScope, private val fragment: TrailerDetailFragment) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // A replayed result takes precedence over the emitted one and is consumed once handled
    if (uiState.replayCache.isNotEmpty()) {
        val initValue = uiState.replayCache.last() as ApiResult<AddTruckRegisterResultBean>
        // It comes before handleResult, so it runs whether or not the result succeeds.
        fragment.mActivity.hideLoading()
    		initValue.handleResult({
        					if (BuildConfig.DEBUG) {
        						logi("修改挂车信息 ${Gson().toJson(initValue)}")
        					}
        					fragment.showToast("操作成功")
        				})
        	// Empties the replay cache so that the next emission is handled from its own value.
        	uiState.resetReplayCache()
      } else {
        val initValue = value as ApiResult<AddTruckRegisterResultBean>
        fragment.mActivity.hideLoading()
    		initValue.handleResult({
        					if (BuildConfig.DEBUG) {
        						logi("修改挂车信息 ${Gson().toJson(initValue)}")
        					}
        					fragment.showToast("操作成功")
        				})
      }
  }
}
