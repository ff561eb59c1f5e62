/*
 * Collects a MutableSharedFlow through the lifecycle-aware collectors in utils, for an
 * activity-style owner or a fragment, and returns the collecting Job. The ApiResult overloads pass
 * each emitted result to handleResult, giving its data to block and the optional error callback as
 * errorAction. The imports are renamed so each body calls the utils function rather than one of
 * these same-named extensions.
 */
package cn.selsalia.cargoownerclient.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn as collectIn
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment as collectInFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Passes owner, minActiveState and action straight to the utils collector; cancelling the returned
 * Job stops collection.
 */
fun <T> MutableSharedFlow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job = collectIn(owner, minActiveState, action)

fun <T> MutableSharedFlow<T>.launchAndCollectInFragment(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job = collectInFragment(fragment, minActiveState, action)

/**
 * No active state is passed here, so the utils function's own default applies; block may receive
 * null data.
 */
fun <T> MutableSharedFlow<ApiResult<T>>.launchAndCollectIn(
    owner: LifecycleOwner,
    block: (T?) -> Unit,
    error: (() -> Unit)? = null
): Job = collectIn(owner) { it.handleResult({ block(it.data) }, errorAction = error) }

fun <T> MutableSharedFlow<ApiResult<T>>.launchAndCollectInFragment(
    fragment: Fragment,
    block: (T?) -> Unit,
    error: (() -> Unit)? = null
): Job = collectInFragment(fragment) { it.handleResult({ block(it.data) }, errorAction = error) }
