/*
 * Handles the result of adding trailer information as an ApiResult<AddTruckRegisterResultBean>,
 * taken from the newest replayed value if one is cached and otherwise from the emitted value.
 * handleResult gets a block that logs the result in debug builds and shows a fixed toast. Unlike
 * Collector1 and Collector3, this collector never hides the loading indicator.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.BuildConfig
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TrailerDetailLaunchAndCollect2Collector<T>(private val uiState: MutableSharedFlow<Any?>, private val scope: CoroutineScope, private val fragment: TrailerDetailFragment) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // A replayed result takes precedence over the emitted one and is consumed once handled
    if (uiState.replayCache.isNotEmpty()) {
        val initValue = uiState.replayCache.last() as ApiResult<AddTruckRegisterResultBean>
    		initValue.handleResult({
        					if (BuildConfig.DEBUG) {
        						logi("添加挂车信息 ${Gson().toJson(initValue)}")
        					}
        					fragment.showToast("操作成功")
        				})
        	// Clearing the cache keeps one cached result from raising the toast again on every
        	// later emission.
        	uiState.resetReplayCache()
      } else {
        val initValue = value as ApiResult<AddTruckRegisterResultBean>
    		initValue.handleResult({
        					if (BuildConfig.DEBUG) {
        						logi("添加挂车信息 ${Gson().toJson(initValue)}")
        					}
        					fragment.showToast("操作成功")
        				})
      }
  }
}
