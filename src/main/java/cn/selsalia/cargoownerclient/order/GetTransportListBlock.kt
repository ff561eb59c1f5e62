/*
 * Requests one page of the transport list for an id, using the given page number and size, and
 * passes each emitted result to the view model through TransportListCollector.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.collect

@Suppress("unused")
class GetTransportListBlock(
    private val id: Int,
    private val pageNo: Int,
    private val pageSize: Int,
    private val model: SendGoodsViewModel
) {
    suspend operator fun invoke() {
        RemoteDataSource.getTransportList(id, pageNo, pageSize).collect(
            TransportListCollector(model)
        )
    }
}
