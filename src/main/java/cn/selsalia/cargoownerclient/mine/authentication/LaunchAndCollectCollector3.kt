package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With zero replay, only the emitted value is handled.
 */
class LaunchAndCollectCollector3<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: CargoOwnerAuthActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed value takes precedence over the emitted one and is consumed once
        if(flow.replayCache.isNotEmpty()) {
            // Fails with ClassCastException unless T is an ApiResult.
            val result=flow.replayCache.last() as ApiResult<*>

            // The second handler keeps its default; the last one is passed as trailing lambda
            result.handleResult(
                LaunchAndCollectOcr3(activity, result as ApiResult<UploadResponse>)
            ) {
                // A fresh handler is built for each result.
                LaunchAndCollectToast3(activity, result as ApiResult<UploadResponse>).invoke()
            }
          // Cleared so a restarted collection does not handle this result again.
          flow.resetReplayCache()

        }else{
            val result=value as ApiResult<*>

            result.handleResult(
                LaunchAndCollectOcr3(activity, result as ApiResult<UploadResponse>)
            ) {
                LaunchAndCollectToast3(activity, result as ApiResult<UploadResponse>).invoke()
            }
        }

    }
}
