/*
 * Collects RemoteDataSource.updateWaybillTrailer for the body into an
 * UpdateWaybillTrailerCollector, which relays each result to uploadWaybillTrailerResult, and
 * suspends until the flow completes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.UpdateWaybillTrailerBody

internal suspend fun WayBillViewModel.updateWaybillTrailer(body: UpdateWaybillTrailerBody) {
    RemoteDataSource.updateWaybillTrailer(body).collect(UpdateWaybillTrailerCollector(this))
}
