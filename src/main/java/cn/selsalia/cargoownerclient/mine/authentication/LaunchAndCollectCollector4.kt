/*
 * Handles each emission of the ID-card flow: it hides the loading indicator, then passes the cast
 * ApiResult to handleResult with an IdCardInfo success callback.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** launchAndCollect 内 FlowCollector（第四个实例） */
internal class LaunchAndCollectCollector4(
    private val flow: MutableSharedFlow<Any?>,
    private val lifecycleScope: CoroutineScope,
    private val activity: CargoOwnerAuthActivity,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // When the replay cache holds a result, the latest cached result is handled instead of the
        // emitted value. The cache is then cleared, so a later restart of collection does not
        // replay that result again.
        if (flow.replayCache.isNotEmpty()) {
            val result = flow.replayCache.last() as ApiResult<IdCardInfo>
            activity.hideLoading()
            handleResult(result, LaunchAndCollectIdCard4(result, activity))
            flow.resetReplayCache()
            return
        }

        val result = value as ApiResult<IdCardInfo>
        activity.hideLoading()
        handleResult(result, LaunchAndCollectIdCard4(result, activity))
    }
}
