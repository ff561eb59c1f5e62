package cn.selsalia.cargoownerclient.waybill

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Collects this flow with a [ResultCollector] each time [owner] is at least in [state].
 */
suspend fun <T> MutableSharedFlow<ApiResult<T>>.collectFlowOnLifecycle3(
	owner: LifecycleOwner,
	state: Lifecycle.State = Lifecycle.State.STARTED,
	activity: ConfirmArrivedActivity,

) = owner.repeatOnLifecycle(state) {
	// repeatOnLifecycle cancels this collect when owner falls below state and restarts it with a
	// new ResultCollector on return.
	collect(ResultCollector(this@collectFlowOnLifecycle3, activity, this))
}
