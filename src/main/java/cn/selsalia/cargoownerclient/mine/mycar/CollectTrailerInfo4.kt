/*
 * Suspending extension that collects this shared flow of ApiResult only while the fragment's view
 * lifecycle is at least minActiveState, handing each item to
 * ConfirmTrailerInfoFragmentResultCollector4 together with the flow, scope and fragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun <T> MutableSharedFlow<ApiResult<T>>.collectTrailerInfo4(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    trailerFragment: ConfirmTrailerInfoFragment,
    scope: CoroutineScope
) {
    this.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(ConfirmTrailerInfoFragmentResultCollector4(this, scope, trailerFragment))
}
