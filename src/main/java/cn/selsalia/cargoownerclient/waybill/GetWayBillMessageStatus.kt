/*
 * Relays a waybill's message-status results from the remote source into the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class GetWayBillMessageStatus(private val waybillId: Int, private val viewModel: WayBillViewModel) {
    suspend fun load(){
        // Returns only once the remote flow completes.
        RemoteDataSource.getMessageWaybillStatus(waybillId).collect {
            viewModel.getWaybillMessageStatusResponse.emit(it)
        }
    }
}
