/*
 * Collects trailer-list API results for ConfirmArrivedActivity, hiding the loading indicator and
 * passing each result to handleResult with a TrailerSelectionAction. Unlike the other collectors
 * here, it has no lifecycle gating, so collection lasts as long as the calling coroutine.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ConfirmArrivedActivityFailureCollect (
  private val flow: MutableSharedFlow<ApiResult<List<TrunkTrailer>>>,
  private val activity: ConfirmArrivedActivity
) {
  suspend operator fun invoke(){
    // A shared flow's collect never completes on its own, so invoke suspends until its coroutine
    // is cancelled.
    flow.collect {
      // a replayed value wins over the emitted one and is cleared once handled
      val cached = flow.replayCache.isNotEmpty()
      if (cached){flow.replayCache.last()}else{it}
        .apply {
          activity.hideLoading()
          handleResult(this, TrailerSelectionAction(this, activity))
          if (cached) flow.resetReplayCache()
        }
    }
  }
}
