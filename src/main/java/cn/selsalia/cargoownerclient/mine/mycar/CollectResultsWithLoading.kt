/*
 * Collects API results from a shared flow only while the fragment's view lifecycle is at least
 * minActiveState, hiding the loading indicator before each result goes to handleResult with an
 * empty success block. A replayed value takes priority and is then cleared, so a restarted
 * collection does not see it again.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> collectResultsWithLoading(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    confirmInfoFragment: ConfirmInfoFragment
) {
    // Reading viewLifecycleOwner throws if the fragment has no view, so call this between
    // onCreateView and onDestroyView.
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    flow.flowWithLifecycle(lifecycle, minActiveState).collect { value ->
        // A cached (replayed) result is handled first and then cleared
        if (flow.replayCache.isNotEmpty()){
            val replayResult = flow.replayCache.last()
                    as ApiResult<*>
            confirmInfoFragment.mActivity.hideLoading()
            replayResult.handleResult(
                success = { }
            )
            flow.resetReplayCache()
            return@collect
        }
        // The cast throws ClassCastException if T is not an ApiResult.
        val result = value as ApiResult<*>
        confirmInfoFragment.mActivity.hideLoading()
        result.handleResult(
            success = { }
        )
    }
}
