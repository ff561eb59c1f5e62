package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.ApiStatus
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Collects the results in the fragment's view lifecycle and hands the data of a successful one to
 * block. An error goes to error, or is shown as a toast when no error action is given.
 */
fun <T> MutableSharedFlow<ApiResult<T>>.launchAndCollectInFragment(
    fragment: Fragment,
    error: (() -> Unit)? = null,
    block: (T?) -> Unit
): Job {
    return fragment.viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
            when (it.status) {
                ApiStatus.SUCCESS -> block(it.data)
                ApiStatus.ERROR -> if (error != null) error() else showShortToast(it.message)
                else -> {}
            }
            resetReplayCache()
        }
    }
}

@JvmName("launchAndCollectBooleanInFragment")
fun MutableSharedFlow<Boolean>.launchAndCollectInFragment(
    fragment: Fragment,
    block: (Boolean?) -> Unit
): Job {
    return fragment.viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
            block(it)
            resetReplayCache()
        }
    }
}
