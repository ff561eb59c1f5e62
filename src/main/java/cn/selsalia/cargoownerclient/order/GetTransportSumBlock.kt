/*
 * Loads the transport summary for an id and hands each emitted result to TransportSumCollector,
 * which pushes it into the view model.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.collect

@Suppress("unused")
class GetTransportSumBlock(private val id: Int, private val model: SendGoodsViewModel) {
    suspend operator fun invoke() {
        RemoteDataSource.getTransportSum(id).collect(TransportSumCollector(model))
    }
}
