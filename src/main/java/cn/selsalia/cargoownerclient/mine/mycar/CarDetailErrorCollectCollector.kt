/*
 * Turns upload results from a shared flow of ApiResult values into actions on the car detail
 * fragment, with UploadPhotoAction for the success branch and UploadFailedAction for the error
 * branch of handleResult. When the flow's replay cache is not empty, the newest cached result is
 * handled instead of the emitted one, and the cache is then cleared.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailErrorCollectCollector<T>(
    private val flow: MutableSharedFlow<ApiResult<*>>,
    private val scope: CoroutineScope,
    private val detailFragment: CarDetailFragment
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(result: ApiResult<*>) {
        // A replayed result takes precedence over the emitted one and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            // last() picks the newest value when the replay buffer holds several.
            val r = flow.replayCache.last()
            r.handleResult(
                onSuccess = {
                    UploadPhotoAction(detailFragment, r as ApiResult<UploadResponse>).invoke()
                },
                onError = {
                    UploadFailedAction(detailFragment, r as ApiResult<UploadResponse>).invoke()
                }
            )
            // Clearing here stops the same cached result from being handled again on the next
            // emission.
            flow.resetReplayCache()
        } else {
            result.handleResult(
                onSuccess = {
                    UploadPhotoAction(detailFragment, result as ApiResult<UploadResponse>).invoke()
                },
                onError = {
                    UploadFailedAction(detailFragment, result as ApiResult<UploadResponse>).invoke()
                }
            )
        }
    }
}
