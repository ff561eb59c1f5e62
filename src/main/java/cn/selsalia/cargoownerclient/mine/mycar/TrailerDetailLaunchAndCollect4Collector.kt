/*
 * Handles an ApiResult<String>, taken from the replay cache if it holds one and otherwise from the
 * emitted value. On success it shows a toast, switches the fragment to ConfigurationMode.ADD_CAR
 * and calls checkMode. The onFailure block shows a toast with the result's msg appended. No debug
 * log is written and no loading indicator is hidden.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TrailerDetailLaunchAndCollect4Collector<T>(private val uiState: MutableSharedFlow<Any?>, private val scope: CoroutineScope, private val fragment: TrailerDetailFragment) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // A replayed result takes precedence over the emitted one and is consumed once handled
    if (uiState.replayCache.isNotEmpty()) {
        val initValue = uiState.replayCache.last() as ApiResult<String>
    		initValue.handleResult({
    					fragment.showToast("解绑成功")
    					fragment.configurationMode=ConfigurationMode.ADD_CAR
    					// configurationMode is assigned first so that checkMode sees ADD_CAR when
    					// it runs.
    					fragment.checkMode()

    				}, onFailure = {
    					fragment.showToast("解绑失败：${initValue.msg}")
    				})
        	// This reset stops a single cached result from repeating the mode switch on later
        	// emissions.
        	uiState.resetReplayCache()
      } else {
        val initValue = value as ApiResult<String>
    		initValue.handleResult({
    					fragment.showToast("解绑成功")
    					fragment.configurationMode=ConfigurationMode.ADD_CAR
    					fragment.checkMode()

    				}, onFailure = {
    					fragment.showToast("解绑失败：${initValue.msg}")
    				})
      }
  }
}
