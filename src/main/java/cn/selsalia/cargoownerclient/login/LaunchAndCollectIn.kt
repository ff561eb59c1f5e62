package cn.selsalia.cargoownerclient.login

import androidx.lifecycle.LifecycleOwner
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn as collectIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Collects the results while the owner is started and hands the data of a successful one to block;
 * an error shows its message. The loading indicator of an activity owner is hidden first.
 */
fun <T> MutableSharedFlow<ApiResult<T>>.launchAndCollectIn(
    owner: LifecycleOwner,
    block: (T) -> Unit
): Job = collectIn(owner) { result ->
    (owner as? BaseActivity<*>)?.hideLoading()
    result.handleResult({ block(result.data) })
}
