/*
 * Collects RemoteDataSource.updateWaybillStatus for the body into an UpdateWaybillStatusCollector,
 * which relays each result to the view model property that shares this function's name, and
 * suspends until the flow completes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.WaybillStatusBody

internal suspend fun WayBillViewModel.updateWaybillStatus(body: WaybillStatusBody) {
    RemoteDataSource.updateWaybillStatus(body).collect(UpdateWaybillStatusCollector(this))
}
