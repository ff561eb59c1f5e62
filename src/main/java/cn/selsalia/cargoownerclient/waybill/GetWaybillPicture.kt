/*
 * Fetches a waybill's pictures by id and forwards every emitted result to the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class GetWaybillPicture(private val id:Int, private val viewModel: WayBillViewModel) {

    suspend fun load(){
        // load suspends until this flow ends.
        RemoteDataSource.getWaybillPicture(id).collect {
            viewModel.waybillPictureResponse.emit(it)
        }
    }
}
