/*
 * Calls indexFragment.showSetAddress for each Boolean arriving on the flow, and consumes the
 * replay cache once it has been used.
 */
package cn.selsalia.cargoownerclient.index

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchCollect7Collector(
  private val flow: MutableSharedFlow<Any?>,
  private val scope: CoroutineScope,
  private val indexFragment: IndexFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A replayed value takes precedence over the emitted one and is consumed once
    if (flow.replayCache.isNotEmpty()) {
      (flow.replayCache.last() as Boolean)
      // This runs whether the value is true or false; the cast before it only makes a non-Boolean
      // value throw.
      indexFragment.showSetAddress()
      flow.resetReplayCache()
    } else {
      (value as Boolean)
      indexFragment.showSetAddress()
    }
  }
}
