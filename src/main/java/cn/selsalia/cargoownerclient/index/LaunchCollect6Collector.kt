/*
 * Hides the activity's loading indicator, then passes each ApiResult to handleResult with a
 * LaunchCollect6Handler. It uses the flow's last replayed value when one is present and clears the
 * cache afterwards.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchCollect6Collector(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val indexFragment: IndexFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
        // A replayed value takes precedence over the emitted one and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            val result = flow.replayCache.last() as ApiResult<*>
          // Both branches hide loading before handling, so the handler always runs with the
          // indicator already dismissed.
          indexFragment.mActivity.hideLoading()
            handleResult(result, LaunchCollect6Handler(
                    result,
                    indexFragment))
            // Without this reset, each lifecycle-driven restart of collection would replay this
            // result and handle it again.
            flow.resetReplayCache()
        } else {
          indexFragment.mActivity.hideLoading()
            handleResult(value as ApiResult<*>,
                    LaunchCollect6Handler(value, indexFragment))
        }
    }
}
