/*
 * Hides the loading indicator, then hands each ApiResult to handleResult with a
 * LaunchCollect8Handler built from the fragment alone. It takes the last replayed value first and
 * clears the cache after handling it.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchCollect8Collector(
  private val flow: MutableSharedFlow<Any?>,
  private val scope: CoroutineScope,
  private val indexFragment: IndexFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A replayed value takes precedence over the emitted one and is consumed once
    if (flow.replayCache.isNotEmpty()) {
      val result = flow.replayCache.last() as ApiResult<*>
      indexFragment.mActivity.hideLoading()
      handleResult(result, LaunchCollect8Handler(indexFragment))
      // The cache is reset after handling, so a collection restarted by the lifecycle does not
      // receive this result a second time.
      flow.resetReplayCache()
    } else {
      indexFragment.mActivity.hideLoading()
      handleResult(value as ApiResult<*>, LaunchCollect8Handler(indexFragment))
    }
  }
}
