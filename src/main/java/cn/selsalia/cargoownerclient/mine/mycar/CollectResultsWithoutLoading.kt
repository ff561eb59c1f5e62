/*
 * Gathers API results from a shared flow while the fragment's view lifecycle is at least
 * minActiveState and passes them to handleResult with a no-op success block, without touching any
 * loading indicator. A replayed entry takes priority and is then cleared.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> collectResultsWithoutLoading(
    flow: MutableSharedFlow<T>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    confirmInfoFragment: ConfirmInfoFragment
) {
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    flow.flowWithLifecycle(lifecycle, minActiveState).collect { value ->
        // A cached (replayed) result is handled first and then cleared
        if (flow.replayCache.isNotEmpty()){
            val replayResult = flow.replayCache.last()
                    as ApiResult<*>
            replayResult.handleResult(
                success = { }
            )
            // Clearing the cache keeps a lifecycle restart of the collection from handling the
            // same result again.
            flow.resetReplayCache()
            return@collect
        }
        val result = value as ApiResult<*>
        result.handleResult(
            success = { }
        )
    }
}
