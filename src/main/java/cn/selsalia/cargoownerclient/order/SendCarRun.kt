/*
 * Submits a dispatch request and hands every result from the remote flow to a SendCarCollector.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.SendCarBody

/**
 * 发车
 */
suspend fun runSendCar(
    id: Int,
    list: List<SendCarBody>,
    viewModel: SendGoodsViewModel
){
    // collect suspends the caller until the remote flow completes.
    RemoteDataSource.sendCar(id, list).collect(SendCarCollector(viewModel))
}
