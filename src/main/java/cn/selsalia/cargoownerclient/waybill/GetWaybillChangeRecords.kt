/*
 * Relays a waybill's change records, looked up by waybill id, from the remote source into the view
 * model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class GetWaybillChangeRecords(
    private val waybillId: Int,
    private val viewModel: WayBillViewModel
) {
    suspend fun load(){
        // Each collected value is forwarded in arrival order.
        RemoteDataSource.getWaybillChangeRecords(waybillId).collect {
            viewModel.waybillChangeRecord.emit(it)
        }
    }
}
