/*
 * Fetches order transport data for the given content and sends it to the view model twice: first
 * through OrderTransportCollector, then paired with car prices through OrderTransportCombiner.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

@Suppress("unused")
class GetOrderTransportBlock(
    private val content: String,
    private val model: SendGoodsViewModel
) {
    suspend operator fun invoke() {
        RemoteDataSource.getOrderTransport(content).collect(
            OrderTransportCollector(model)
        )
        // Starts only after the first collect finishes. combine waits until both flows have
        // emitted, then calls the combiner with each newest pair.
        RemoteDataSource.getOrderTransport(content).combine(RemoteDataSource.getCarPrice()) { orderInfo, carPrice ->
            OrderTransportCombiner(model).invoke(orderInfo, carPrice)
        }.collect()
    }
}
