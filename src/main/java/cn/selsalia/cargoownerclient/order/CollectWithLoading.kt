/*
 * Collects API results under the fragment's view lifecycle and hides the activity's loading
 * indicator on each emission. It then hands the result to handleResult with showResultAction as
 * its callback. The newest replayed result wins over the emitted value, and the replay cache is
 * cleared afterwards so that collecting again does not replay it.
 */
package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 收到结果后隐藏加载对话框
 * 接收请求
 * 重放缓存不为空时处理其中最后一个结果并清空缓存，避免再次收集时收到旧数据
 */
suspend fun collectWithLoading(
    flow: MutableSharedFlow<ApiResult<*>>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    selectCarFragment: SelectCarFragment
) {
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(object : FlowCollector<ApiResult<*>> {
            override suspend fun emit(value: ApiResult<*>) {
                if (flow.replayCache.isNotEmpty()) {
                    val reginLastResult = flow.replayCache.last()
                    // On both paths the indicator is hidden before handleResult runs, so it is
                    // dismissed whatever the result.
                    selectCarFragment.mActivity.hideLoading()
                    reginLastResult.handleResult({ showResultAction(reginLastResult, selectCarFragment) })
                    flow.resetReplayCache()//清空重放缓存
                    return
                }
                selectCarFragment.mActivity.hideLoading()
                value.handleResult({ showResultAction(value, selectCarFragment) })
            }
        })
}
