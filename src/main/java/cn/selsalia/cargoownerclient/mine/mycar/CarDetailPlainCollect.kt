/*
 * Binds collection of the flow to the fragment's view lifecycle through flowWithLifecycle, which
 * pauses collecting below minActiveState and resumes at or above it. Each value goes to a
 * CarDetailPlainCollectCollector holding this scope.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CoroutineScope.carDetailPlainCollect(
    flow: MutableSharedFlow<ApiResult<*>>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    detailFragment: CarDetailFragment
) = flow.flowWithLifecycle(
    fragment.viewLifecycleOwner.lifecycle,
    minActiveState
).collect(CarDetailPlainCollectCollector<ApiResult<*>>(flow, this, detailFragment))
