/*
 * Loads one waybill's details by id and pushes each result to the view model's waybillInfo stream.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class GetWaybillInfo(private val id:Int, private val viewModel: WayBillViewModel) {

    suspend fun load(){
        RemoteDataSource.getWaybillInfo(id).collect {
            viewModel.waybillInfo.emit(it)
        }
    }
}
