/*
 * Passes each ApiResult from the shared flow to handleResult with a LaunchCollect5Handler tied to
 * the fragment, preferring the flow's last replayed value and clearing the cache once it is
 * handled.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchCollect5Collector(
    private val flow: MutableSharedFlow<Any?>,
    private val scope: CoroutineScope,
    private val indexFragment: IndexFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A replayed value takes precedence over the emitted one and is consumed once
    if (flow.replayCache.isNotEmpty()) {
      // A null or non-ApiResult value makes this cast throw.
      val result = flow.replayCache.last() as ApiResult<*>
      handleResult(result, LaunchCollect5Handler(result, indexFragment))
      // Clearing the cache stops a collection restarted by the lifecycle from handling the same
      // result again.
      flow.resetReplayCache()
    } else {
      val it = value as ApiResult<*>
      handleResult(it, LaunchCollect5Handler(it, indexFragment))
    }
  }
}
