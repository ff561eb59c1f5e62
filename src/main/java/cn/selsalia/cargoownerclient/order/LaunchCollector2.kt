/*
 * Applies order-detail results to OrderDetailActivity. Each emission prefers the flow's last
 * replayed result over the emitted value and clears the cache afterwards. The handled result's
 * data replaces mOrderInfo before getSystemDate and updateView run.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class LaunchCollector2<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,private val activity: OrderDetailActivity
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence over the emitted value and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            (flow.replayCache.last() as ApiResult<OrderInfo>).apply {
                // data is asserted non-null; mOrderInfo is stored first, and LaunchCollector1's
                // countdown check reads it.
                handleResult(this, onExecuted = {
                    activity.mOrderInfo=data!!
                    activity.getSystemDate()
                    activity.updateView()
                })
            }
            // Resetting prevents the cached result from overriding every following emission.
            flow.resetReplayCache()
            return
        }
        (value as ApiResult<OrderInfo>).apply {
            handleResult(this, onExecuted = {
                activity.mOrderInfo=data!!
                activity.getSystemDate()
                activity.updateView()
            })
        }
    }
}
