/*
 * Collects login API results from a shared flow only while the given lifecycle is at least in the
 * given state. Each emission is cast to ApiResult<LoginResponse> and handed to handleResult with
 * callbacks from LoginActivity. When the replay cache holds a value, the last cached value is
 * handled instead of the emitted one, and the cache is then cleared. The three variants differ
 * only in which activity callbacks they use and whether hideLoading runs first.
 */
package cn.selsalia.cargoownerclient.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import kotlinx.coroutines.flow.MutableSharedFlow

/** collects the flow while the lifecycle is at least in the given state; a replayed value is handled first and the replay cache is then cleared */
@Suppress("unchecked_cast")
internal suspend fun collectLoginFlow(
    activity: LoginActivity,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any>
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below state and restarts it
    // when the state is reached again, suspending until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // A cached result takes precedence over the emitted value `it`.
            if (flow.replayCache.isNotEmpty()) {
                // Only the ApiResult class is checked at runtime, because the type argument is
                // erased.
                val res = flow.replayCache.last() as ApiResult<LoginResponse>
                res.handleResult(
                    activity.onCollectSuccess(),
                    onError = activity.onCollectError(res)
                )
                // Clearing the cache keeps a restarted collector from handling the same result
                // twice.
                flow.resetReplayCache()
            } else {
                val res = it as ApiResult<LoginResponse>
                res.handleResult(
                    activity.onCollectSuccess(),
                    onError = activity.onCollectError(res)
                )
            }
        }
    }
}

/** like collectLoginFlow, but hides the loading indicator before each result is handled */
@Suppress("unchecked_cast")
internal suspend fun collectLoginFlowWithLoading(
    activity: LoginActivity,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            if (flow.replayCache.isNotEmpty()) {
                val res = flow.replayCache.last() as ApiResult<LoginResponse>
                // Loading is hidden before the result is handled, so it is hidden for either
                // outcome.
                activity.hideLoading()
                res.handleResult(activity.onCollectResult2(res))
                flow.resetReplayCache()
            } else {
                val res = it as ApiResult<LoginResponse>
                activity.hideLoading()
                res.handleResult(activity.onCollectResult2(res))
            }
        }
    }
}

/**
 * Works the same way as collectLoginFlowWithLoading, but builds the handler with onCollectResult3.
 */
@Suppress("unchecked_cast")
internal suspend fun collectLoginFlowWithLoadingOnly(
    activity: LoginActivity,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: MutableSharedFlow<Any>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            if (flow.replayCache.isNotEmpty()) {
                val res = flow.replayCache.last() as ApiResult<LoginResponse>
                activity.hideLoading()
                res.handleResult(activity.onCollectResult3(res))
                flow.resetReplayCache()
            } else {
                val res = it as ApiResult<LoginResponse>
                activity.hideLoading()
                res.handleResult(activity.onCollectResult3(res))
            }
        }
    }
}
