/*
 * Collects RemoteDataSource.unFreeze for the body into an UnFreezeCollector, which passes each
 * result to unfreezeResult, and suspends the caller until the flow completes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.pay.bean.UnfreezeBody

internal suspend fun WayBillViewModel.unFreeze(body: UnfreezeBody) {
    RemoteDataSource.unFreeze(body).collect(UnFreezeCollector(this))
}
