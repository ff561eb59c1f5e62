/*
 * Collects API results under the fragment's view lifecycle and passes each one to handleResult,
 * with resultAction as the first callback and an empty second callback. The last replayed result
 * takes priority over the emitted value, and the replay cache is cleared before returning.
 */
package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Returns reginResult unchanged, so callers get back the same instance they passed in.
 */
fun resultAction(selectCarFragment: SelectCarFragment, reginResult: ApiResult<*>): ApiResult<*> {
    selectCarFragment.apply {
        findNavController().previousBackStackEntry
    }
    return reginResult
}

suspend fun collectResult(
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
                    // The trailing empty lambda is the second handler, so nothing runs for
                    // whatever case it covers.
                    reginLastResult.handleResult({ resultAction(selectCarFragment, reginLastResult) }) { }
                    flow.resetReplayCache()//清空重放缓存
                    return
                }
                value.handleResult({ resultAction(selectCarFragment, value) }) { }

            }
        })
}
