package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

class GetWaybillPage(private val pageNo:Int, private val pageSize:Int, private val content:String, private val queryView:String, private val status:Int?, private val viewModel: WayBillViewModel) {

    /**
     * A null status passes through unchanged; pageNo and pageSize go unvalidated.
     */
    suspend fun load(){
        RemoteDataSource.getWaybillPage(pageNo, pageSize, content, queryView, status).collect {
            viewModel.waybillListResponse.emit(it)
        }
    }
}
