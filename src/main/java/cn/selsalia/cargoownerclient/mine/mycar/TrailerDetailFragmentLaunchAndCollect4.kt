/*
 * Builds the coroutine block that collects photo upload results only while the fragment's view
 * lifecycle is at least minActiveState. Each result hides loading and is passed to handleResult
 * with the success and failure actions. When the replay cache is not empty, its last entry is
 * handled in place of the emitted item, and the cache is then cleared.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 处理行驶证照片上传结果
 */
fun TrailerDetailFragment.launchAndCollect4(
    flow: MutableSharedFlow<ApiResult<UploadResponse>>,
    fragment: Fragment,
    minActiveState: Lifecycle.State
): suspend CoroutineScope.() -> Unit = {

    flow
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect {

            // 优先处理重放缓存中的最新结果
            if (flow.replayCache.isNotEmpty()) {
                // With a replay of one result, this is the same value that was just emitted; the
                // newest cached entry wins.
                val uploadResponse = flow.replayCache.last()

                mActivity.hideLoading()

                uploadResponse.handleResult(
                    success = TrailerDetailFragmentLaunchAndCollect4SuccessAction(this@launchAndCollect4, uploadResponse),
                    failure = TrailerDetailFragmentLaunchAndCollect4FailureAction(this@launchAndCollect4, uploadResponse)
                )

                // Clearing the cache stops a collection restarted by flowWithLifecycle from
                // handling the same upload again.
                flow.resetReplayCache()

                // Skips the plain path below so each result is handled only once.
                return@collect
            }

            val uploadResponse = it

            mActivity.hideLoading()

            uploadResponse.handleResult(
                success = TrailerDetailFragmentLaunchAndCollect4SuccessAction(this@launchAndCollect4, uploadResponse),
                failure = TrailerDetailFragmentLaunchAndCollect4FailureAction(this@launchAndCollect4, uploadResponse)
            )
        }
}
